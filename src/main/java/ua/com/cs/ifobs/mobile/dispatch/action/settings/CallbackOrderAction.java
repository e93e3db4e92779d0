package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.CallbackOrderRequest;

public class CallbackOrderAction extends UnsecuredActionImpl<CallbackOrderResult> {

    public CallbackOrderRequest request;

    public CallbackOrderAction() {
    }

    public CallbackOrderRequest getRequest() {
        return request;
    }

    public void setRequest(CallbackOrderRequest request) {
        this.request = request;
    }
}
