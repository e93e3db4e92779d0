package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillRequest;

public class UpbsPayBillAction extends UnsecuredActionImpl<UpbsPayBillResult> {

    public UpbsPayBillRequest request;

    public UpbsPayBillAction() {
    }

    public UpbsPayBillAction(UpbsPayBillRequest request) {
        this.request = request;
    }

    public UpbsPayBillRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsPayBillRequest request) {
        this.request = request;
    }
}
