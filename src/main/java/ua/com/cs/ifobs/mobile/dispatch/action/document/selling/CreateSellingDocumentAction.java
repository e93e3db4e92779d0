package ua.com.cs.ifobs.mobile.dispatch.action.document.selling;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.SellingDocumentRequest;

public class CreateSellingDocumentAction extends UnsecuredActionImpl<CreateSellingDocumentResult> {

    public SellingDocumentRequest request;

    public CreateSellingDocumentAction() {
    }

    public SellingDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(SellingDocumentRequest request) {
        this.request = request;
    }
}
