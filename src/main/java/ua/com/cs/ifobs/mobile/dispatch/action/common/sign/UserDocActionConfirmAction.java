package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmRequest;

public class UserDocActionConfirmAction extends UnsecuredActionImpl<UserDocActionConfirmResult> {

    public UserDocActionConfirmRequest request;

    public UserDocActionConfirmAction() {
    }

    public UserDocActionConfirmRequest getRequest() {
        return request;
    }

    public void setRequest(UserDocActionConfirmRequest request) {
        this.request = request;
    }
}
