package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryResponse;

public class UnmaskedSelectDepositHistoryResult implements Result {

    public DepositHistoryResponse response;

    public UnmaskedSelectDepositHistoryResult() {
    }

    public UnmaskedSelectDepositHistoryResult(DepositHistoryResponse response) {
        this.response = response;
    }

    public DepositHistoryResponse getResponse() {
        return response;
    }
}
