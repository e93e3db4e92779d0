package ua.com.cs.ifobs.mobile.dispatch.action.common.sign;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptResponse;

public class SmsAttemptResult implements Result {

    public SmsAttemptResponse response;

    public SmsAttemptResult() {
    }

    public SmsAttemptResult(SmsAttemptResponse response) {
        this.response = response;
    }

    public SmsAttemptResponse getResponse() {
        return response;
    }
}
