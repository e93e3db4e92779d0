package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.PasswordExpiresResponse;

public class ShowPasswordExpiresDialogResult implements Result {

    public PasswordExpiresResponse response;

    public ShowPasswordExpiresDialogResult() {
    }

    public ShowPasswordExpiresDialogResult(PasswordExpiresResponse response) {
        this.response = response;
    }

    public PasswordExpiresResponse getResponse() {
        return response;
    }
}
