package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.PasswordExpiresRequest;

public class ShowPasswordExpiresDialogAction extends UnsecuredActionImpl<ShowPasswordExpiresDialogResult> {

    public PasswordExpiresRequest request;

    public ShowPasswordExpiresDialogAction() {
    }

    public PasswordExpiresRequest getRequest() {
        return request;
    }

    public void setRequest(PasswordExpiresRequest request) {
        this.request = request;
    }
}
