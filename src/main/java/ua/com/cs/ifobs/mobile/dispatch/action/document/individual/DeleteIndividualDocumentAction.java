package ua.com.cs.ifobs.mobile.dispatch.action.document.individual;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.DeleteIndividualDocumentRequest;

public class DeleteIndividualDocumentAction extends UnsecuredActionImpl<DeleteIndividualDocumentResult> {

    public DeleteIndividualDocumentRequest request;

    public DeleteIndividualDocumentAction() {
    }

    public DeleteIndividualDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(DeleteIndividualDocumentRequest request) {
        this.request = request;
    }
}
