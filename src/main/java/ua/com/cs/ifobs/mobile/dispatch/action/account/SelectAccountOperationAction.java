package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationRequest;

public class SelectAccountOperationAction extends UnsecuredActionImpl<SelectAccountOperationResult> {

    public AccountOperationRequest request;

    public SelectAccountOperationAction() {
    }

    public AccountOperationRequest getRequest() {
        return request;
    }

    public void setRequest(AccountOperationRequest request) {
        this.request = request;
    }
}
