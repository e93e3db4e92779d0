package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentRequest;

public class CreateExchangeSellAction extends UnsecuredActionImpl<CreateExchangeSellResult> {

    public SellingDocumentRequest request;

    public CreateExchangeSellAction() {
    }

    public CreateExchangeSellAction(SellingDocumentRequest request) {
        this.request = request;
    }

    public SellingDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(SellingDocumentRequest request) {
        this.request = request;
    }
}
