package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoResponse;

public class GetInBankAccountOwnerInfoResult implements Result {

    public GetInBankAccountOwnerInfoResponse response;

    public GetInBankAccountOwnerInfoResult() {
    }

    public GetInBankAccountOwnerInfoResult(GetInBankAccountOwnerInfoResponse response) {
        this.response = response;
    }

    public GetInBankAccountOwnerInfoResponse getResponse() {
        return response;
    }
}
