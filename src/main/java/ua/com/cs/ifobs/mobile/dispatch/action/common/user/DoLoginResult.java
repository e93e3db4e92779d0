package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public class DoLoginResult implements Result {

    public User user;

    public String sessionId;

    public DoLoginResult() {
    }

    public DoLoginResult(User user, String sessionId) {
        this.user = user;
        this.sessionId = sessionId;
    }

    public User getUser() {
        return user;
    }

    public String getSessionId() {
        return sessionId;
    }
}
