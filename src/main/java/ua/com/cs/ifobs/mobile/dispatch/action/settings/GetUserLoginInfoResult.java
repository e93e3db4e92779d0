package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.GetUserLoginInfoResponse;

public class GetUserLoginInfoResult implements Result {

    public GetUserLoginInfoResponse response;

    public GetUserLoginInfoResult() {
    }

    public GetUserLoginInfoResult(GetUserLoginInfoResponse response) {
        this.response = response;
    }

    public GetUserLoginInfoResponse getResponse() {
        return response;
    }
}
