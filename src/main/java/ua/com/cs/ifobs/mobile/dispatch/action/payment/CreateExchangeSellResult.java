package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentResponse;

public class CreateExchangeSellResult implements Result {

    public SellingDocumentResponse response;

    public CreateExchangeSellResult() {
    }

    public CreateExchangeSellResult(SellingDocumentResponse response) {
        this.response = response;
    }

    public SellingDocumentResponse getResponse() {
        return response;
    }
}
