package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationRequest;

public class CardLimitChangeSmsConfirmationAction extends UnsecuredActionImpl<CardLimitChangeSmsConfirmationResult> {

    public SmsConfirmationRequest request;

    public CardLimitChangeSmsConfirmationAction() {
    }

    public SmsConfirmationRequest getRequest() {
        return request;
    }

    public void setRequest(SmsConfirmationRequest request) {
        this.request = request;
    }
}
