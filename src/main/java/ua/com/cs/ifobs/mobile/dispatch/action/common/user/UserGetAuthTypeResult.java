package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeResponse;

public class UserGetAuthTypeResult implements Result {

    public UserGetAuthTypeResponse response;

    public UserGetAuthTypeResult() {
    }

    public UserGetAuthTypeResult(UserGetAuthTypeResponse response) {
        this.response = response;
    }

    public UserGetAuthTypeResponse getResponse() {
        return response;
    }
}
