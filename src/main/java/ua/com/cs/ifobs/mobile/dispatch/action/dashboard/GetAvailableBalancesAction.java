package ua.com.cs.ifobs.mobile.dispatch.action.dashboard;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesRequest;

public class GetAvailableBalancesAction extends UnsecuredActionImpl<GetAvailableBalancesResult> {

    public AvailableBalancesRequest request;

    public GetAvailableBalancesAction() {
    }

    public AvailableBalancesRequest getRequest() {
        return request;
    }

    public void setRequest(AvailableBalancesRequest request) {
        this.request = request;
    }
}
