package ua.com.cs.ifobs.mobile.dispatch.action.document.purchase;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.list.PurchaseDocumentListResponse;

public class SelectPurchaseDocumentListResult implements Result {

    public PurchaseDocumentListResponse response;

    public SelectPurchaseDocumentListResult() {
    }

    public SelectPurchaseDocumentListResult(PurchaseDocumentListResponse response) {
        this.response = response;
    }

    public PurchaseDocumentListResponse getResponse() {
        return response;
    }
}
