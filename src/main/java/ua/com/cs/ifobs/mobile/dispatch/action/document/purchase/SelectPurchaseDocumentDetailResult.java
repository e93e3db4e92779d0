package ua.com.cs.ifobs.mobile.dispatch.action.document.purchase;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.detail.PurchaseDocumentDetailResponse;

public class SelectPurchaseDocumentDetailResult implements Result {

    public PurchaseDocumentDetailResponse response;

    public SelectPurchaseDocumentDetailResult() {
    }

    public SelectPurchaseDocumentDetailResult(PurchaseDocumentDetailResponse response) {
        this.response = response;
    }

    public PurchaseDocumentDetailResponse getResponse() {
        return response;
    }
}
