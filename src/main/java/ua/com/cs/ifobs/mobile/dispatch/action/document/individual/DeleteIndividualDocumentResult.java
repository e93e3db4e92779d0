package ua.com.cs.ifobs.mobile.dispatch.action.document.individual;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.DeleteIndividualDocumentResponse;

public class DeleteIndividualDocumentResult implements Result {

    public DeleteIndividualDocumentResponse response;

    public DeleteIndividualDocumentResult() {
    }

    public DeleteIndividualDocumentResult(DeleteIndividualDocumentResponse response) {
        this.response = response;
    }

    public DeleteIndividualDocumentResponse getResponse() {
        return response;
    }
}
