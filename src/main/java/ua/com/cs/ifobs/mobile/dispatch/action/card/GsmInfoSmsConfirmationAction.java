package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationRequest;

public class GsmInfoSmsConfirmationAction extends UnsecuredActionImpl<GsmInfoSmsConfirmationResult> {

    public SmsConfirmationRequest request;

    public GsmInfoSmsConfirmationAction() {
    }

    public SmsConfirmationRequest getRequest() {
        return request;
    }

    public void setRequest(SmsConfirmationRequest request) {
        this.request = request;
    }
}
