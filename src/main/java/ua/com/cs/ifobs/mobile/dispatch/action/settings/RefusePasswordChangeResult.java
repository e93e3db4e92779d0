package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.RefusePasswordChangeResponse;

public class RefusePasswordChangeResult implements Result {

    public RefusePasswordChangeResponse response;

    public RefusePasswordChangeResult() {
    }

    public RefusePasswordChangeResult(RefusePasswordChangeResponse response) {
        this.response = response;
    }

    public RefusePasswordChangeResponse getResponse() {
        return response;
    }
}
