package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardResponse;

public class ChangeCardLimitForUkrCardResult implements Result {

    public ChangeCardLimitForUkrCardResponse response;

    public ChangeCardLimitForUkrCardResult() {
    }

    public ChangeCardLimitForUkrCardResult(ChangeCardLimitForUkrCardResponse response) {
        this.response = response;
    }

    public ChangeCardLimitForUkrCardResponse getResponse() {
        return response;
    }
}
