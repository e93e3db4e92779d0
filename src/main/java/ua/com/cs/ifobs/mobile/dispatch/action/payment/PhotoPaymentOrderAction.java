package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderRequest;

public class PhotoPaymentOrderAction extends UnsecuredActionImpl<PhotoPaymentOrderResult> {

    public PhotoPaymentOrderRequest request;

    public PhotoPaymentOrderAction() {
    }

    public PhotoPaymentOrderAction(PhotoPaymentOrderRequest request) {
        this.request = request;
    }

    public PhotoPaymentOrderRequest getRequest() {
        return request;
    }

    public void setRequest(PhotoPaymentOrderRequest request) {
        this.request = request;
    }
}
