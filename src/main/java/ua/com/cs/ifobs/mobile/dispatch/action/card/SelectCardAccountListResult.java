package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;

public class SelectCardAccountListResult implements Result {

    public CardAccountListResponse response;

    public SelectCardAccountListResult() {
    }

    public SelectCardAccountListResult(CardAccountListResponse response) {
        this.response = response;
    }

    public CardAccountListResponse getResponse() {
        return response;
    }
}
