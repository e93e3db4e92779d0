package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeRequest;

public class UserGetAuthTypeAction extends UnsecuredActionImpl<UserGetAuthTypeResult> {

    public UserGetAuthTypeRequest authTypeRequest;

    public UserGetAuthTypeAction() {
    }

    public UserGetAuthTypeRequest getAuthTypeRequest() {
        return authTypeRequest;
    }

    public void setAuthTypeRequest(UserGetAuthTypeRequest authTypeRequest) {
        this.authTypeRequest = authTypeRequest;
    }
}
