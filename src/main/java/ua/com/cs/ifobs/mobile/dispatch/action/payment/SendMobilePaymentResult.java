package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneResponse;

public class SendMobilePaymentResult implements Result {

    public TopUpPhoneResponse response;

    public SendMobilePaymentResult() {
    }

    public SendMobilePaymentResult(TopUpPhoneResponse response) {
        this.response = response;
    }

    public TopUpPhoneResponse getResponse() {
        return response;
    }
}
