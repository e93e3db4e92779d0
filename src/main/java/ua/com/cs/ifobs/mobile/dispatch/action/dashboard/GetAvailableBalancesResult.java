package ua.com.cs.ifobs.mobile.dispatch.action.dashboard;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesResponse;

public class GetAvailableBalancesResult implements Result {

    public AvailableBalancesResponse response;

    public GetAvailableBalancesResult() {
    }

    public GetAvailableBalancesResult(AvailableBalancesResponse response) {
        this.response = response;
    }

    public AvailableBalancesResponse getResponse() {
        return response;
    }
}
