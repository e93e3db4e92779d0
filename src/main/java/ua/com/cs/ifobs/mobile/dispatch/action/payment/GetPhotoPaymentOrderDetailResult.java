package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailResponse;

public class GetPhotoPaymentOrderDetailResult implements Result {

    public GetPhotoPaymentOrderDetailResponse response;

    public GetPhotoPaymentOrderDetailResult() {
    }

    public GetPhotoPaymentOrderDetailResult(GetPhotoPaymentOrderDetailResponse response) {
        this.response = response;
    }

    public GetPhotoPaymentOrderDetailResponse getResponse() {
        return response;
    }
}
