package ua.com.cs.ifobs.mobile.dispatch.action.document.archive;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectArchiveDocumentListAction extends UnsecuredActionImpl<SelectArchiveDocumentListResult> {

    public DocumentListRequest request;

    public SelectArchiveDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
