package ua.com.cs.ifobs.mobile.dispatch.action.document.national;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectNationalDocumentListAction extends UnsecuredActionImpl<SelectNationalDocumentListResult> {

    public DocumentListRequest request;

    public SelectNationalDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
