package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;

public class CreditPrepareRepaymentResult implements Result {

    public PaymentResponse response;

    public CreditPrepareRepaymentResult() {
    }

    public CreditPrepareRepaymentResult(PaymentResponse response) {
        this.response = response;
    }

    public PaymentResponse getResponse() {
        return response;
    }
}
