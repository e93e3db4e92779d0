package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.login.ChangeLoginRequest;

public class ChangeLoginAction extends UnsecuredActionImpl<ChangeLoginResult> {

    public ChangeLoginRequest request;

    public ChangeLoginAction() {
    }

    public ChangeLoginRequest getRequest() {
        return request;
    }

    public void setRequest(ChangeLoginRequest request) {
        this.request = request;
    }
}
