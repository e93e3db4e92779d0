package ua.com.cs.ifobs.mobile.dispatch.action.document.purchase;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentRequest;

public class CreatePurchaseDocumentAction extends UnsecuredActionImpl<CreatePurchaseDocumentResult> {

    public PurchaseDocumentRequest request;

    public CreatePurchaseDocumentAction() {
    }

    public PurchaseDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(PurchaseDocumentRequest request) {
        this.request = request;
    }
}
