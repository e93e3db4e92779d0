package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardResponse;

public class RefreshCardLimitForUkrCardResult implements Result {

    public RefreshCardLimitForUkrCardResponse response;

    public RefreshCardLimitForUkrCardResult() {
    }

    public RefreshCardLimitForUkrCardResult(RefreshCardLimitForUkrCardResponse response) {
        this.response = response;
    }

    public RefreshCardLimitForUkrCardResponse getResponse() {
        return response;
    }
}
