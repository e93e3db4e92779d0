package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesRequest;

public class GetAvailableStopCausesAction extends UnsecuredActionImpl<GetAvailableStopCausesResult> {

    public AvailableStopCausesRequest request;

    public GetAvailableStopCausesAction() {
    }

    public AvailableStopCausesRequest getRequest() {
        return request;
    }

    public void setRequest(AvailableStopCausesRequest request) {
        this.request = request;
    }
}
