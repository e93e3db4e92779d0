package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserEmailResponse;

public class GetUserEmailResult implements Result {

    public GetUserEmailResponse response;

    public GetUserEmailResult() {
    }

    public GetUserEmailResult(GetUserEmailResponse response) {
        this.response = response;
    }

    public GetUserEmailResponse getResponse() {
        return response;
    }
}
