package ua.com.cs.ifobs.mobile.dispatch.action.document.national;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectNationalDocumentDetailAction
        extends UnsecuredActionImpl<SelectNationalDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectNationalDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
