package ua.com.cs.ifobs.mobile.dispatch.action.document;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.EditDocumentResponse;

public class EditDocumentResult implements Result {

    public EditDocumentResponse response;

    public EditDocumentResult() {
    }

    public EditDocumentResult(EditDocumentResponse response) {
        this.response = response;
    }

    public EditDocumentResponse getResponse() {
        return response;
    }
}
