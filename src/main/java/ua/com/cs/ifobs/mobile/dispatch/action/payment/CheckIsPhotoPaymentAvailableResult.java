package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.CheckIsPhotoPaymentAvailableResponse;

public class CheckIsPhotoPaymentAvailableResult implements Result {

    public CheckIsPhotoPaymentAvailableResponse response;

    public CheckIsPhotoPaymentAvailableResult() {
    }

    public CheckIsPhotoPaymentAvailableResult(CheckIsPhotoPaymentAvailableResponse response) {
        this.response = response;
    }

    public CheckIsPhotoPaymentAvailableResponse getResponse() {
        return response;
    }
}
