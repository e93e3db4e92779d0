package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponse;

public class SelectBranchListResult implements Result {

    public SelectBranchListResponse response;

    public SelectBranchListResult() {
    }

    public SelectBranchListResult(SelectBranchListResponse response) {
        this.response = response;
    }

    public SelectBranchListResponse getResponse() {
        return response;
    }
}
