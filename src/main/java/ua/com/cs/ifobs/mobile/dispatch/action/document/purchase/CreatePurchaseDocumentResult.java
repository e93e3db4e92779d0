package ua.com.cs.ifobs.mobile.dispatch.action.document.purchase;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentResponse;

public class CreatePurchaseDocumentResult implements Result {

    public PurchaseDocumentResponse response;

    public CreatePurchaseDocumentResult() {
    }

    public CreatePurchaseDocumentResult(PurchaseDocumentResponse response) {
        this.response = response;
    }

    public PurchaseDocumentResponse getResponse() {
        return response;
    }
}
