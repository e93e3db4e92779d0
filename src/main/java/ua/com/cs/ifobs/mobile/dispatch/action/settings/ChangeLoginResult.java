package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginResponse;

public class ChangeLoginResult implements Result {

    public ChangeLoginResponse response;

    public ChangeLoginResult() {
    }

    public ChangeLoginResult(ChangeLoginResponse response) {
        this.response = response;
    }

    public ChangeLoginResponse getResponse() {
        return response;
    }
}
