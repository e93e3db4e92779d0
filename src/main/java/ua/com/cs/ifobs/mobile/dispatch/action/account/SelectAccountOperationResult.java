package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationResponse;

public class SelectAccountOperationResult implements Result {

    public AccountOperationResponse response;

    public SelectAccountOperationResult() {
    }

    public SelectAccountOperationResult(AccountOperationResponse response) {
        this.response = response;
    }

    public AccountOperationResponse getResponse() {
        return response;
    }
}
