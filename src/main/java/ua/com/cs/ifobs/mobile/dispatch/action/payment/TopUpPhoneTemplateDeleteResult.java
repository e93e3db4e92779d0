package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

public class TopUpPhoneTemplateDeleteResult implements Result {

    public EmptyResponse response;

    public TopUpPhoneTemplateDeleteResult() {
    }

    public TopUpPhoneTemplateDeleteResult(EmptyResponse response) {
        this.response = response;
    }

    public EmptyResponse getResponse() {
        return response;
    }
}
