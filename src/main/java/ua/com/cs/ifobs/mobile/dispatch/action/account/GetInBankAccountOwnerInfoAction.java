package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoRequest;

public class GetInBankAccountOwnerInfoAction extends UnsecuredActionImpl<GetInBankAccountOwnerInfoResult> {

    public GetInBankAccountOwnerInfoRequest request;

    public GetInBankAccountOwnerInfoAction() {
    }

    public GetInBankAccountOwnerInfoRequest getRequest() {
        return request;
    }

    public void setRequest(GetInBankAccountOwnerInfoRequest request) {
        this.request = request;
    }
}
