package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.Map;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UpbsBillerDetailsMapResponseImpl extends AbstractCommonResponse implements UpbsBillerDetailsMapResponse {

    public Map<String, UpbsBillerDetailsResponse> responseMap;

    @Override
    public Map<String, UpbsBillerDetailsResponse> getResponseMap() {
        return responseMap;
    }

    @Override
    public void setResponseMap(Map<String, UpbsBillerDetailsResponse> responseMap) {
        this.responseMap = responseMap;
    }
}
