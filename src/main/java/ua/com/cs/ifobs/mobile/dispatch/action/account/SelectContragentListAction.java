package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequest;

public class SelectContragentListAction extends UnsecuredActionImpl<SelectContragentListResult> {

    public ContragentListRequest request;

    public SelectContragentListAction() {
    }

    public ContragentListRequest getRequest() {
        return request;
    }

    public void setRequest(ContragentListRequest request) {
        this.request = request;
    }
}
