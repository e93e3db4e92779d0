package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyResponse;

public class GetInBankAccountOwnerResidencyResult implements Result {

    public GetInBankAccountOwnerResidencyResponse response;

    public GetInBankAccountOwnerResidencyResult() {
    }

    public GetInBankAccountOwnerResidencyResult(GetInBankAccountOwnerResidencyResponse response) {
        this.response = response;
    }

    public GetInBankAccountOwnerResidencyResponse getResponse() {
        return response;
    }
}
