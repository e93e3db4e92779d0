package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;

public class SelectAccountListAction extends UnsecuredActionImpl<SelectAccountListResult> {

    public AccountListRequest request;

    public SelectAccountListAction() {
    }

    public AccountListRequest getRequest() {
        return request;
    }

    public void setRequest(AccountListRequest request) {
        this.request = request;
    }
}
