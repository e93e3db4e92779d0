package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationResponse;

public class GsmInfoSmsConfirmationResult implements Result {

    public SmsConfirmationResponse response;

    public GsmInfoSmsConfirmationResult() {
    }

    public GsmInfoSmsConfirmationResult(SmsConfirmationResponse response) {
        this.response = response;
    }

    public SmsConfirmationResponse getResponse() {
        return response;
    }
}
