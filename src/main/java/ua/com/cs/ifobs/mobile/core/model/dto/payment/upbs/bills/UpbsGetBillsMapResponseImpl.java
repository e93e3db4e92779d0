package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.Map;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsGetBillsMapResponseImpl extends AbstractCommonResponse implements UpbsGetBillsMapResponse {

    public Map<String, UpbsGetBillsResponse> responseMap;

    @Override
    public Map<String, UpbsGetBillsResponse> getResponseMap() {
        return responseMap;
    }

    @Override
    public void setResponseMap(Map<String, UpbsGetBillsResponse> responseMap) {
        this.responseMap = responseMap;
    }
}
