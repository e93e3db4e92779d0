package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentResponse;

public class CreateExchangeBuyResult implements Result {

    public PurchaseDocumentResponse response;

    public CreateExchangeBuyResult() {
    }

    public CreateExchangeBuyResult(PurchaseDocumentResponse response) {
        this.response = response;
    }

    public PurchaseDocumentResponse getResponse() {
        return response;
    }
}
