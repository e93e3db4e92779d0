package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsResponse;

public class UpbsGetBillsResult implements Result {

    public UpbsGetBillsResponse response;

    public UpbsGetBillsResult() {
    }

    public UpbsGetBillsResult(UpbsGetBillsResponse response) {
        this.response = response;
    }

    public UpbsGetBillsResponse getResponse() {
        return response;
    }
}
