package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryResponse;

public class SelectDepositHistoryResult implements Result {

    public DepositHistoryResponse response;

    public SelectDepositHistoryResult() {
    }

    public SelectDepositHistoryResult(DepositHistoryResponse response) {
        this.response = response;
    }

    public DepositHistoryResponse getResponse() {
        return response;
    }
}
