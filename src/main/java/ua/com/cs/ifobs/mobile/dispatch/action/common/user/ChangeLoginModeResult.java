package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeLoginModeResponse;

public class ChangeLoginModeResult implements Result {

    public ChangeLoginModeResponse response;

    public ChangeLoginModeResult() {
    }

    public ChangeLoginModeResult(ChangeLoginModeResponse response) {
        this.response = response;
    }

    public ChangeLoginModeResponse getResponse() {
        return response;
    }
}
