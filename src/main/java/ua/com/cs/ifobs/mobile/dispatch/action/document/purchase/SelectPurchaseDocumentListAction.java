package ua.com.cs.ifobs.mobile.dispatch.action.document.purchase;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectPurchaseDocumentListAction extends UnsecuredActionImpl<SelectPurchaseDocumentListResult> {

    public DocumentListRequest request;

    public SelectPurchaseDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
