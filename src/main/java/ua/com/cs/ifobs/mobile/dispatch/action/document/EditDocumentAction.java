package ua.com.cs.ifobs.mobile.dispatch.action.document;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.edit.EditDocumentRequest;

public class EditDocumentAction extends UnsecuredActionImpl<EditDocumentResult> {

    public EditDocumentRequest request;

    public EditDocumentAction() {
    }

    public EditDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(EditDocumentRequest request) {
        this.request = request;
    }
}
