package ua.com.cs.ifobs.mobile.dispatch.action.document.selling;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentResponse;

public class EditSellingDocumentResult implements Result {

    public SellingDocumentResponse response;

    public EditSellingDocumentResult() {
    }

    public EditSellingDocumentResult(SellingDocumentResponse response) {
        this.response = response;
    }

    public SellingDocumentResponse getResponse() {
        return response;
    }
}
