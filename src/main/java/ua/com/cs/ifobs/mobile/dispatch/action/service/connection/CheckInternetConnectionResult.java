package ua.com.cs.ifobs.mobile.dispatch.action.service.connection;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.service.connection.CheckConnectionResponse;

public class CheckInternetConnectionResult implements Result {

    public CheckConnectionResponse response;

    public CheckInternetConnectionResult() {
    }

    public CheckInternetConnectionResult(CheckConnectionResponse response) {
        this.response = response;
    }

    public CheckConnectionResponse getResponse() {
        return response;
    }
}
