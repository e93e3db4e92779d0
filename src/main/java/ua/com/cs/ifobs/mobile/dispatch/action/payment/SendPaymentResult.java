package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;

public class SendPaymentResult implements Result {

    public PaymentResponse response;

    public SendPaymentResult() {
    }

    public SendPaymentResult(PaymentResponse response) {
        this.response = response;
    }

    public PaymentResponse getResponse() {
        return response;
    }
}
