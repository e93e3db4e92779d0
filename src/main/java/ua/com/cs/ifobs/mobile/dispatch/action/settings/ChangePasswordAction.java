package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;

public class ChangePasswordAction extends UnsecuredActionImpl<ChangePasswordResult> {

    public ChangePasswordRequest request;

    public ChangePasswordAction() {
    }

    public ChangePasswordRequest getRequest() {
        return request;
    }

    public void setRequest(ChangePasswordRequest request) {
        this.request = request;
    }
}
