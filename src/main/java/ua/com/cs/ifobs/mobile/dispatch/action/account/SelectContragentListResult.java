package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListResponse;

public class SelectContragentListResult implements Result {

    public ContragentListResponse response;

    public SelectContragentListResult() {
    }

    public SelectContragentListResult(ContragentListResponse response) {
        this.response = response;
    }

    public ContragentListResponse getResponse() {
        return response;
    }
}
