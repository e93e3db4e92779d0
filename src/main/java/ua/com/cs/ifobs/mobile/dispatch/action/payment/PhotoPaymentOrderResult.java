package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderResponse;

public class PhotoPaymentOrderResult implements Result {

    public PhotoPaymentOrderResponse response;

    public PhotoPaymentOrderResult() {
    }

    public PhotoPaymentOrderResult(PhotoPaymentOrderResponse response) {
        this.response = response;
    }

    public PhotoPaymentOrderResponse getResponse() {
        return response;
    }
}
