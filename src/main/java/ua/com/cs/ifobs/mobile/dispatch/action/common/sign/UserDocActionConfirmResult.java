package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmResponse;

public class UserDocActionConfirmResult implements Result {

    public UserDocActionConfirmResponse response;

    public UserDocActionConfirmResult() {
    }

    public UserDocActionConfirmResult(UserDocActionConfirmResponse response) {
        this.response = response;
    }

    public UserDocActionConfirmResponse getResponse() {
        return response;
    }
}
