package ua.com.cs.ifobs.mobile.dispatch.action.document.selling;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.list.SellingDocumentListResponse;

public class SelectSellingDocumentListResult implements Result {

    public SellingDocumentListResponse response;

    public SelectSellingDocumentListResult() {
    }

    public SelectSellingDocumentListResult(SellingDocumentListResponse response) {
        this.response = response;
    }

    public SellingDocumentListResponse getResponse() {
        return response;
    }
}
