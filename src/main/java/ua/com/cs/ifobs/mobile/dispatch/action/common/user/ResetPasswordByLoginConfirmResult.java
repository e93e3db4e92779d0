package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

public class ResetPasswordByLoginConfirmResult implements Result {

    public EmptyResponse response;

    public ResetPasswordByLoginConfirmResult() {
    }

    public ResetPasswordByLoginConfirmResult(EmptyResponse response) {
        this.response = response;
    }

    public EmptyResponse getResponse() {
        return response;
    }
}
