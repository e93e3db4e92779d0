package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

public class CvvAttemptResult implements Result {

    public EmptyResponse response;

    public CvvAttemptResult() {
    }

    public CvvAttemptResult(EmptyResponse response) {
        this.response = response;
    }

    public EmptyResponse getResponse() {
        return response;
    }
}
