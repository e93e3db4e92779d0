package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.lock.LockUserResponse;

public class LockUserResult implements Result {

    public LockUserResponse response;

    public LockUserResult() {
    }

    public LockUserResult(LockUserResponse response) {
        this.response = response;
    }

    public LockUserResponse getResponse() {
        return response;
    }
}
