package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyRequest;

public class GetInBankAccountOwnerResidencyAction extends UnsecuredActionImpl<GetInBankAccountOwnerResidencyResult> {

    public GetInBankAccountOwnerResidencyRequest request;

    public GetInBankAccountOwnerResidencyAction() {
    }

    public GetInBankAccountOwnerResidencyRequest getRequest() {
        return request;
    }

    public void setRequest(GetInBankAccountOwnerResidencyRequest request) {
        this.request = request;
    }
}
