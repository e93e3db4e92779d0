package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.dispatch.utils.DemoUserDataProviderImpl;

public class DoDemoLoginResult implements Result {

    public User user;

    public String sessionId;

    public DemoUserDataProviderImpl demoDataProvider;

    public DoDemoLoginResult() {
    }

    public DoDemoLoginResult(User user, String sessionId, DemoUserDataProviderImpl demoDataProvider) {
        this.user = user;
        this.sessionId = sessionId;
        this.demoDataProvider = demoDataProvider;
    }

    public User getUser() {
        return user;
    }

    public String getSessionId() {
        return sessionId;
    }

    public DemoUserDataProviderImpl getDemoDataProvider() {
        return demoDataProvider;
    }
}
