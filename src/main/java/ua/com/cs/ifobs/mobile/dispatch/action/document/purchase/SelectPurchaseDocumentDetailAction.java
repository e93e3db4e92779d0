package ua.com.cs.ifobs.mobile.dispatch.action.document.purchase;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectPurchaseDocumentDetailAction
        extends UnsecuredActionImpl<SelectPurchaseDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectPurchaseDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
