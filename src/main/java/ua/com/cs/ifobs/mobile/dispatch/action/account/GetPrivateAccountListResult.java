package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;

public class GetPrivateAccountListResult implements Result {

    public AccountListResponse response;

    public GetPrivateAccountListResult() {
    }

    public GetPrivateAccountListResult(AccountListResponse response) {
        this.response = response;
    }

    public AccountListResponse getResponse() {
        return response;
    }
}
