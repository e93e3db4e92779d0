package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountResponse;

public class SelectAccountResult implements Result {

    public SelectAccountResponse response;

    public SelectAccountResult() {
    }

    public SelectAccountResult(SelectAccountResponse response) {
        this.response = response;
    }

    public SelectAccountResponse getResponse() {
        return response;
    }
}
