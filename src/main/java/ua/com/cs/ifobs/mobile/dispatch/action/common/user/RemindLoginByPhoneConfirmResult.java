package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

public class RemindLoginByPhoneConfirmResult implements Result {

    public EmptyResponse response;

    public RemindLoginByPhoneConfirmResult() {
    }

    public RemindLoginByPhoneConfirmResult(EmptyResponse response) {
        this.response = response;
    }

    public EmptyResponse getResponse() {
        return response;
    }
}
