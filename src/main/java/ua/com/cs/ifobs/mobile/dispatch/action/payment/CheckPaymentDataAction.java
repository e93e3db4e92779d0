package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataRequest;

public class CheckPaymentDataAction extends UnsecuredActionImpl<CheckPaymentDataResult> {

    public CheckPaymentDataRequest request;

    public CheckPaymentDataAction() {
    }

    public CheckPaymentDataAction(CheckPaymentDataRequest request) {
        this.request = request;
    }

    public CheckPaymentDataRequest getRequest() {
        return request;
    }

    public void setRequest(CheckPaymentDataRequest request) {
        this.request = request;
    }
}
