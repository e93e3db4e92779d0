package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataResponse;

public class CheckPaymentDataResult implements Result {

    public CheckPaymentDataResponse response;

    public CheckPaymentDataResult() {
    }

    public CheckPaymentDataResult(CheckPaymentDataResponse response) {
        this.response = response;
    }

    public CheckPaymentDataResponse getResponse() {
        return response;
    }
}
