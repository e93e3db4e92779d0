package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.Map;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

@Root(name = "Response", strict = false)
public class CardOperationLogMapResponseImpl extends AbstractCommonResponse implements CardOperationLogMapResponse {

    public Map<String, CommonResponse> responseMap;

    @Override
    public Map<String, CommonResponse> getResponseMap() {
        return responseMap;
    }

    @Override
    public void setResponseMap(Map<String, CommonResponse> responseMap) {
        this.responseMap = responseMap;
    }
}
