package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginRequest;

public class ResetPasswordByLoginAction extends UnsecuredActionImpl<ResetPasswordByLoginResult> {

    public ResetPasswordByLoginRequest request;

    public ResetPasswordByLoginAction() {
    }

    public ResetPasswordByLoginRequest getRequest() {
        return request;
    }

    public void setRequest(ResetPasswordByLoginRequest request) {
        this.request = request;
    }
}
