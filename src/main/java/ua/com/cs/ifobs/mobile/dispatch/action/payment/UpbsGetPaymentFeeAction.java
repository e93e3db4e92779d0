package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeRequest;

public class UpbsGetPaymentFeeAction extends UnsecuredActionImpl<UpbsGetPaymentFeeResult> {

    public UpbsGetPaymentFeeRequest request;

    public UpbsGetPaymentFeeAction() {
    }

    public UpbsGetPaymentFeeAction(UpbsGetPaymentFeeRequest request) {
        this.request = request;
    }

    public UpbsGetPaymentFeeRequest getRequest() {
        return request;
    }

    public void setRequest(UpbsGetPaymentFeeRequest request) {
        this.request = request;
    }
}
