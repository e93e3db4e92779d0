package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitResponse;

public class CardLimitsChangeResult implements Result {

    public LimitResponse response;

    public CardLimitsChangeResult() {
    }

    public CardLimitsChangeResult(LimitResponse response) {
        this.response = response;
    }

    public LimitResponse getResponse() {
        return response;
    }
}
