package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationResponse;

public class CardLimitChangeSmsConfirmationResult implements Result {

    public SmsConfirmationResponse response;

    public CardLimitChangeSmsConfirmationResult() {
    }

    public CardLimitChangeSmsConfirmationResult(SmsConfirmationResponse response) {
        this.response = response;
    }

    public SmsConfirmationResponse getResponse() {
        return response;
    }
}
