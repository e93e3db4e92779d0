package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataResponse;

public class CheckDepositOperationDataResult implements Result {

    public CheckDepositOperationDataResponse response;

    public CheckDepositOperationDataResult() {
    }

    public CheckDepositOperationDataResult(CheckDepositOperationDataResponse response) {
        this.response = response;
    }

    public CheckDepositOperationDataResponse getResponse() {
        return response;
    }
}
