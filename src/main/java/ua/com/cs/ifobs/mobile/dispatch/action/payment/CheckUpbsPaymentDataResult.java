package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataResponse;

public class CheckUpbsPaymentDataResult implements Result {

    public CheckUpbsPaymentDataResponse response;

    public CheckUpbsPaymentDataResult() {
    }

    public CheckUpbsPaymentDataResult(CheckUpbsPaymentDataResponse response) {
        this.response = response;
    }

    public CheckUpbsPaymentDataResponse getResponse() {
        return response;
    }
}
