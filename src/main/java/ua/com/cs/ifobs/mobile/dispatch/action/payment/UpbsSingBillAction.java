package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillRequest;

public class UpbsSingBillAction extends UnsecuredActionImpl<UpbsSingBillResult> {

    public UpbsSingBillRequest request;

    public UpbsSingBillAction() {
    }

    public UpbsSingBillAction(UpbsSingBillRequest request) {
        this.request = request;
    }

    public UpbsSingBillRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsSingBillRequest request) {
        this.request = request;
    }
}
