package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;

public class PreparePaymentAction extends UnsecuredActionImpl<PreparePaymentResult> {

    public PreparePaymentRequest request;

    public PreparePaymentAction() {
    }

    public PreparePaymentAction(PreparePaymentRequest request) {
        this.request = request;
    }

    public PreparePaymentRequest getRequest() {
        return request;
    }

    public void setRequest(PreparePaymentRequest request) {
        this.request = request;
    }
}
