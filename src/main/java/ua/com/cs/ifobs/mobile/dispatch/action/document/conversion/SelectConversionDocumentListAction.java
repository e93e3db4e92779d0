package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectConversionDocumentListAction
        extends UnsecuredActionImpl<SelectConversionDocumentListResult> {

    public DocumentListRequest request;

    public SelectConversionDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
