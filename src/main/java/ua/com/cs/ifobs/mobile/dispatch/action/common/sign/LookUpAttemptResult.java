package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

public class LookUpAttemptResult implements Result {

    public EmptyResponse response;

    public LookUpAttemptResult() {
    }

    public LookUpAttemptResult(EmptyResponse response) {
        this.response = response;
    }

    public EmptyResponse getResponse() {
        return response;
    }
}
