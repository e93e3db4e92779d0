package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListResponse;

public class SelectPhotoOrderListResult implements Result {

    public PhotoOrderListResponse response;

    public SelectPhotoOrderListResult() {
    }

    public SelectPhotoOrderListResult(PhotoOrderListResponse response) {
        this.response = response;
    }

    public PhotoOrderListResponse getResponse() {
        return response;
    }
}
