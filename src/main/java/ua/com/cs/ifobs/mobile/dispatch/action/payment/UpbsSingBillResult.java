package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillResponse;

public class UpbsSingBillResult implements Result {

    public UpbsSingBillResponse response;

    public UpbsSingBillResult() {
    }

    public UpbsSingBillResult(UpbsSingBillResponse response) {
        this.response = response;
    }

    public UpbsSingBillResponse getResponse() {
        return response;
    }
}
