package ua.com.cs.ifobs.mobile.dispatch.action.document.conversion;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectConversionDocumentDetailAction
        extends UnsecuredActionImpl<SelectConversionDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectConversionDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
