package ua.com.cs.ifobs.mobile.dispatch.action.document.individual;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectIndividualDocumentListAction
        extends UnsecuredActionImpl<SelectIndividualDocumentListResult> {

    public DocumentListRequest request;

    public SelectIndividualDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
