package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListRequest;

public class SelectBranchListAction extends UnsecuredActionImpl<SelectBranchListResult> {

    public SelectBranchListRequest request;

    public SelectBranchListAction() {
    }

    public SelectBranchListAction(SelectBranchListRequest request) {
        this.request = request;
    }

    public SelectBranchListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectBranchListRequest request) {
        this.request = request;
    }
}
