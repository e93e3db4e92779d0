package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsResponse;

public class UpbsCreateBillsResult implements Result {

    public UpbsCreateBillsResponse response;

    public UpbsCreateBillsResult() {
    }

    public UpbsCreateBillsResult(UpbsCreateBillsResponse response) {
        this.response = response;
    }

    public UpbsCreateBillsResponse getResponse() {
        return response;
    }
}
