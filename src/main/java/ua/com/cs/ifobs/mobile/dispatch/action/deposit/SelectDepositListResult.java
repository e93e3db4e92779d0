package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponse;

public class SelectDepositListResult implements Result {

    public DepositListResponse response;

    public SelectDepositListResult() {
    }

    public SelectDepositListResult(DepositListResponse response) {
        this.response = response;
    }

    public DepositListResponse getResponse() {
        return response;
    }
}
