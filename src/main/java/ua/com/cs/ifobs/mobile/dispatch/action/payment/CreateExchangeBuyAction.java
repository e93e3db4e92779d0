package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.PurchaseDocumentRequest;

public class CreateExchangeBuyAction extends UnsecuredActionImpl<CreateExchangeBuyResult> {

    public PurchaseDocumentRequest request;

    public CreateExchangeBuyAction() {
    }

    public CreateExchangeBuyAction(PurchaseDocumentRequest request) {
        this.request = request;
    }

    public PurchaseDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(PurchaseDocumentRequest request) {
        this.request = request;
    }
}
