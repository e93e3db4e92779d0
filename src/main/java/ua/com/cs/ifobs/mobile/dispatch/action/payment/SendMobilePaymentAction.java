package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneRequest;

public class SendMobilePaymentAction extends UnsecuredActionImpl<SendMobilePaymentResult> {

    public TopUpPhoneRequest request;

    public SendMobilePaymentAction() {
    }

    public SendMobilePaymentAction(TopUpPhoneRequest request) {
        this.request = request;
    }

    public TopUpPhoneRequest getRequest() {
        return request;
    }

    public void setRequest(TopUpPhoneRequest request) {
        this.request = request;
    }
}
