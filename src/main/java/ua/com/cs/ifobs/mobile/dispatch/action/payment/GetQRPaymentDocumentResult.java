package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.GetQRPaymentDocumentResponse;

public class GetQRPaymentDocumentResult implements Result {

    public GetQRPaymentDocumentResponse response;

    public GetQRPaymentDocumentResult() {
    }

    public GetQRPaymentDocumentResult(GetQRPaymentDocumentResponse response) {
        this.response = response;
    }

    public GetQRPaymentDocumentResponse getResponse() {
        return response;
    }
}
