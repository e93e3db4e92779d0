package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeResponse;

public class UpbsGetPaymentFeeResult implements Result {

    public UpbsGetPaymentFeeResponse response;

    public UpbsGetPaymentFeeResult() {
    }

    public UpbsGetPaymentFeeResult(UpbsGetPaymentFeeResponse response) {
        this.response = response;
    }

    public UpbsGetPaymentFeeResponse getResponse() {
        return response;
    }
}
