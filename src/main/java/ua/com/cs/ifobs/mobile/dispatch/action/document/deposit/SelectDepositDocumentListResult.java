package ua.com.cs.ifobs.mobile.dispatch.action.document.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.list.DepositDocumentListResponse;

public class SelectDepositDocumentListResult implements Result {

    public DepositDocumentListResponse response;

    public SelectDepositDocumentListResult() {
    }

    public SelectDepositDocumentListResult(DepositDocumentListResponse response) {
        this.response = response;
    }

    public DepositDocumentListResponse getResponse() {
        return response;
    }
}
