package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserRequest;

public class LockUserAction extends UnsecuredActionImpl<LockUserResult> {

    public LockUserRequest request;

    public LockUserAction() {
    }

    public LockUserRequest getRequest() {
        return request;
    }

    public void setRequest(LockUserRequest request) {
        this.request = request;
    }
}
