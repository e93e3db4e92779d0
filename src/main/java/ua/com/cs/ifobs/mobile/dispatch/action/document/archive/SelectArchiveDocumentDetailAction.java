package ua.com.cs.ifobs.mobile.dispatch.action.document.archive;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectArchiveDocumentDetailAction
        extends UnsecuredActionImpl<SelectArchiveDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectArchiveDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
