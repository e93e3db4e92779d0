package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListResponse;

public class UpbsPaymentListResult implements Result {

    public UpbsPaymentListResponse response;

    public UpbsPaymentListResult() {
    }

    public UpbsPaymentListResult(UpbsPaymentListResponse response) {
        this.response = response;
    }

    public UpbsPaymentListResponse getResponse() {
        return response;
    }
}
