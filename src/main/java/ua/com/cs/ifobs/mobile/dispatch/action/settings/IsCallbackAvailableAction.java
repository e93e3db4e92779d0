package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.IsCallbackAvailableRequest;

public class IsCallbackAvailableAction extends UnsecuredActionImpl<IsCallbackAvailableResult> {

    public IsCallbackAvailableRequest request;

    public IsCallbackAvailableAction() {
    }

    public IsCallbackAvailableRequest getRequest() {
        return request;
    }

    public void setRequest(IsCallbackAvailableRequest request) {
        this.request = request;
    }
}
