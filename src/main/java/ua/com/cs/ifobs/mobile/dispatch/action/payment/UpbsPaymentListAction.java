package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListRequest;

public class UpbsPaymentListAction extends UnsecuredActionImpl<UpbsPaymentListResult> {

    public UpbsPaymentListRequest request;

    public UpbsPaymentListAction() {
    }

    public UpbsPaymentListAction(UpbsPaymentListRequest request) {
        this.request = request;
    }

    public UpbsPaymentListRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsPaymentListRequest request) {
        this.request = request;
    }
}
