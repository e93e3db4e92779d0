package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsRequest;

public class UpbsCreateBillsAction extends UnsecuredActionImpl<UpbsCreateBillsResult> {

    public UpbsCreateBillsRequest request;

    public UpbsCreateBillsAction() {
    }

    public UpbsCreateBillsAction(UpbsCreateBillsRequest request) {
        this.request = request;
    }

    public UpbsCreateBillsRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsCreateBillsRequest request) {
        this.request = request;
    }
}
