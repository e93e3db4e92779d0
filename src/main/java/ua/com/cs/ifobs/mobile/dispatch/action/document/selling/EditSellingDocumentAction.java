package ua.com.cs.ifobs.mobile.dispatch.action.document.selling;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentRequest;

public class EditSellingDocumentAction extends UnsecuredActionImpl<EditSellingDocumentResult> {

    public SellingDocumentRequest request;

    public EditSellingDocumentAction() {
    }

    public SellingDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(SellingDocumentRequest request) {
        this.request = request;
    }
}
