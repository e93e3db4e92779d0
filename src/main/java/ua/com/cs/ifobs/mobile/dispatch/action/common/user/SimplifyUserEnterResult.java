package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

public class SimplifyUserEnterResult implements Result {

    public EmptyResponse response;

    public SimplifyUserEnterResult() {
    }

    public SimplifyUserEnterResult(EmptyResponse response) {
        this.response = response;
    }

    public EmptyResponse getResponse() {
        return response;
    }
}
