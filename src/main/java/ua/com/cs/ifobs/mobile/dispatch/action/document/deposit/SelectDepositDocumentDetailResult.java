package ua.com.cs.ifobs.mobile.dispatch.action.document.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.detail.DepositDocumentDetailResponse;

public class SelectDepositDocumentDetailResult implements Result {

    public DepositDocumentDetailResponse response;

    public SelectDepositDocumentDetailResult() {
    }

    public SelectDepositDocumentDetailResult(DepositDocumentDetailResponse response) {
        this.response = response;
    }

    public DepositDocumentDetailResponse getResponse() {
        return response;
    }
}
