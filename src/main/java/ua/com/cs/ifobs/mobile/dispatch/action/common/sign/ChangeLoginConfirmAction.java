package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmRequest;

/**
 * Confirms a login change; on success newLogin becomes the user's login.
 */
public class ChangeLoginConfirmAction extends UnsecuredActionImpl<UserDocActionConfirmResult> {

    public UserDocActionConfirmRequest request;

    public String newLogin;

    public ChangeLoginConfirmAction() {
    }

    public UserDocActionConfirmRequest getRequest() {
        return request;
    }

    public void setRequest(UserDocActionConfirmRequest request) {
        this.request = request;
    }

    public String getNewLogin() {
        return newLogin;
    }

    public void setNewLogin(String newLogin) {
        this.newLogin = newLogin;
    }
}
