package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordResponse;

public class ChangePasswordResult implements Result {

    public ChangePasswordResponse response;

    public ChangePasswordResult() {
    }

    public ChangePasswordResult(ChangePasswordResponse response) {
        this.response = response;
    }

    public ChangePasswordResponse getResponse() {
        return response;
    }
}
