package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountRequest;

public class SelectAccountAction extends UnsecuredActionImpl<SelectAccountResult> {

    public SelectAccountRequest request;

    public SelectAccountAction() {
    }

    public SelectAccountRequest getRequest() {
        return request;
    }

    public void setRequest(SelectAccountRequest request) {
        this.request = request;
    }
}
