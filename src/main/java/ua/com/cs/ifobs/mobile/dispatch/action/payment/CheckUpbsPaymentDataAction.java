package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataRequest;

public class CheckUpbsPaymentDataAction extends UnsecuredActionImpl<CheckUpbsPaymentDataResult> {

    public CheckUpbsPaymentDataRequest request;

    public CheckUpbsPaymentDataAction() {
    }

    public CheckUpbsPaymentDataAction(CheckUpbsPaymentDataRequest request) {
        this.request = request;
    }

    public CheckUpbsPaymentDataRequest getRequest() {
        return request;
    }

    public void setRequest(CheckUpbsPaymentDataRequest request) {
        this.request = request;
    }
}
