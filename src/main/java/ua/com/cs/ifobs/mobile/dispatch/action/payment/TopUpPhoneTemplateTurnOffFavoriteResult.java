package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

public class TopUpPhoneTemplateTurnOffFavoriteResult implements Result {

    public EmptyResponse response;

    public TopUpPhoneTemplateTurnOffFavoriteResult() {
    }

    public TopUpPhoneTemplateTurnOffFavoriteResult(EmptyResponse response) {
        this.response = response;
    }

    public EmptyResponse getResponse() {
        return response;
    }
}
