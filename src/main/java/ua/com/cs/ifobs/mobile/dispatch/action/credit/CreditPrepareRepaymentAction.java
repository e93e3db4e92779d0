package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;

public class CreditPrepareRepaymentAction extends UnsecuredActionImpl<CreditPrepareRepaymentResult> {

    public PreparePaymentRequest request;

    public CreditPrepareRepaymentAction() {
    }

    public PreparePaymentRequest getRequest() {
        return request;
    }

    public void setRequest(PreparePaymentRequest request) {
        this.request = request;
    }
}
