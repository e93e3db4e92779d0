package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;

public class PreparePaymentResult implements Result {

    public PaymentResponse response;

    public PreparePaymentResult() {
    }

    public PreparePaymentResult(PaymentResponse response) {
        this.response = response;
    }

    public PaymentResponse getResponse() {
        return response;
    }
}
