package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushResponse;

public class SetIsPushOnResult implements Result {

    public PushResponse response;

    public SetIsPushOnResult() {
    }

    public SetIsPushOnResult(PushResponse response) {
        this.response = response;
    }

    public PushResponse getResponse() {
        return response;
    }
}
