package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationResponse;

public class PrepareDepositOperationResult implements Result {

    public PrepareDepositOperationResponse response;

    public PrepareDepositOperationResult() {
    }

    public PrepareDepositOperationResult(PrepareDepositOperationResponse response) {
        this.response = response;
    }

    public PrepareDepositOperationResponse getResponse() {
        return response;
    }
}
