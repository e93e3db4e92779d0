package ua.com.cs.ifobs.mobile.dispatch.action.document.individual;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectIndividualDocumentDetailAction
        extends UnsecuredActionImpl<SelectIndividualDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectIndividualDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
