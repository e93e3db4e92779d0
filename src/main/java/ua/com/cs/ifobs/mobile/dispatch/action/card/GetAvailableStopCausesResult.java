package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesResponse;

public class GetAvailableStopCausesResult implements Result {

    public AvailableStopCausesResponse response;

    public GetAvailableStopCausesResult() {
    }

    public GetAvailableStopCausesResult(AvailableStopCausesResponse response) {
        this.response = response;
    }

    public AvailableStopCausesResponse getResponse() {
        return response;
    }
}
