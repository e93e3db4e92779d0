package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.IsCallbackAvailableResponse;

public class IsCallbackAvailableResult implements Result {

    public IsCallbackAvailableResponse response;

    public IsCallbackAvailableResult() {
    }

    public IsCallbackAvailableResult(IsCallbackAvailableResponse response) {
        this.response = response;
    }

    public IsCallbackAvailableResponse getResponse() {
        return response;
    }
}
