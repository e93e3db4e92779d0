package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillResponse;

public class UpbsPayBillResult implements Result {

    public UpbsPayBillResponse response;

    public UpbsPayBillResult() {
    }

    public UpbsPayBillResult(UpbsPayBillResponse response) {
        this.response = response;
    }

    public UpbsPayBillResponse getResponse() {
        return response;
    }
}
