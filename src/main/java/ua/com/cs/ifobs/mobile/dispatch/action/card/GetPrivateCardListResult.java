package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;

public class GetPrivateCardListResult implements Result {

    public CardListResponse response;

    public GetPrivateCardListResult() {
    }

    public GetPrivateCardListResult(CardListResponse response) {
        this.response = response;
    }

    public CardListResponse getResponse() {
        return response;
    }
}
