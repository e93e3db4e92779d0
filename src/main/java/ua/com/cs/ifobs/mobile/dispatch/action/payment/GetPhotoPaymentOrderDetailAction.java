package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailRequest;

public class GetPhotoPaymentOrderDetailAction extends UnsecuredActionImpl<GetPhotoPaymentOrderDetailResult> {

    public GetPhotoPaymentOrderDetailRequest request;

    public GetPhotoPaymentOrderDetailAction() {
    }

    public GetPhotoPaymentOrderDetailAction(GetPhotoPaymentOrderDetailRequest request) {
        this.request = request;
    }

    public GetPhotoPaymentOrderDetailRequest getRequest() {
        return request;
    }

    public void setRequest(GetPhotoPaymentOrderDetailRequest request) {
        this.request = request;
    }
}
