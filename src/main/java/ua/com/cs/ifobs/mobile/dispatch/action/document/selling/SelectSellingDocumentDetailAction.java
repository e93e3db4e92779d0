package ua.com.cs.ifobs.mobile.dispatch.action.document.selling;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectSellingDocumentDetailAction
        extends UnsecuredActionImpl<SelectSellingDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectSellingDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
