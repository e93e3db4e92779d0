package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListResponse;

public class SelectPaymentTypeListResult implements Result {

    public SelectPaymentTypeListResponse response;

    public SelectPaymentTypeListResult() {
    }

    public SelectPaymentTypeListResult(SelectPaymentTypeListResponse response) {
        this.response = response;
    }

    public SelectPaymentTypeListResponse getResponse() {
        return response;
    }
}
