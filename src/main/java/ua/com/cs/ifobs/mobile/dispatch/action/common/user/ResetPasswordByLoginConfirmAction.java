package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ResetPasswordByLoginConfirmRequest;

public class ResetPasswordByLoginConfirmAction extends UnsecuredActionImpl<ResetPasswordByLoginConfirmResult> {

    public ResetPasswordByLoginConfirmRequest request;

    public ResetPasswordByLoginConfirmAction() {
    }

    public ResetPasswordByLoginConfirmRequest getRequest() {
        return request;
    }

    public void setRequest(ResetPasswordByLoginConfirmRequest request) {
        this.request = request;
    }
}
