package ua.com.cs.ifobs.mobile.dispatch.action.payment.bills;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsRequest;

public class UpbsGetBillsAction extends UnsecuredActionImpl<UpbsGetBillsResult> {

    public UpbsGetBillsRequest request;

    public UpbsGetBillsAction() {
    }

    public UpbsGetBillsAction(UpbsGetBillsRequest request) {
        this.request = request;
    }

    public UpbsGetBillsRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsGetBillsRequest request) {
        this.request = request;
    }
}
