package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderResponse;

public class CreateDepositResult implements Result {

    public OpenDepositOrderResponse response;

    public CreateDepositResult() {
    }

    public CreateDepositResult(OpenDepositOrderResponse response) {
        this.response = response;
    }

    public OpenDepositOrderResponse getResponse() {
        return response;
    }
}
