package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenResponse;

public class OpenDepositResult implements Result {

    public DepositOpenResponse response;

    public OpenDepositResult() {
    }

    public OpenDepositResult(DepositOpenResponse response) {
        this.response = response;
    }

    public DepositOpenResponse getResponse() {
        return response;
    }
}
