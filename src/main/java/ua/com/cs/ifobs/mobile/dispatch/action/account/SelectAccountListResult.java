package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;

public class SelectAccountListResult implements Result {

    public AccountListResponse response;

    public SelectAccountListResult() {
    }

    public SelectAccountListResult(AccountListResponse response) {
        this.response = response;
    }

    public AccountListResponse getResponse() {
        return response;
    }
}
