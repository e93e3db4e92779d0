package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitResponse;

public class GetUpdateCardLimitResult implements Result {

    public GetUpdateCardLimitResponse response;

    public GetUpdateCardLimitResult() {
    }

    public GetUpdateCardLimitResult(GetUpdateCardLimitResponse response) {
        this.response = response;
    }

    public GetUpdateCardLimitResponse getResponse() {
        return response;
    }
}
