package ua.com.cs.ifobs.mobile.dispatch.action.document.selling;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.detail.SellingDocumentDetailResponse;

public class SelectSellingDocumentDetailResult implements Result {

    public SellingDocumentDetailResponse response;

    public SelectSellingDocumentDetailResult() {
    }

    public SelectSellingDocumentDetailResult(SellingDocumentDetailResponse response) {
        this.response = response;
    }

    public SellingDocumentDetailResponse getResponse() {
        return response;
    }
}
