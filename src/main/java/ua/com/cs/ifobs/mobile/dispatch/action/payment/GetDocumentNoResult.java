package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;

public class GetDocumentNoResult implements Result {

    public GetPaymentDocumentNoResponse response;

    public GetDocumentNoResult() {
    }

    public GetDocumentNoResult(GetPaymentDocumentNoResponse response) {
        this.response = response;
    }

    public GetPaymentDocumentNoResponse getResponse() {
        return response;
    }
}
