package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;

public class ShowChangePasswordDialogResult implements Result {

    public ChangePasswordRequest request;

    public ShowChangePasswordDialogResult() {
    }

    public ShowChangePasswordDialogResult(ChangePasswordRequest request) {
        this.request = request;
    }

    public ChangePasswordRequest getRequest() {
        return request;
    }
}
