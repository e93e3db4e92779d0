package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationResponse;

public class SelectCardOperationResult implements Result {

    public CardOperationResponse response;

    public SelectCardOperationResult() {
    }

    public SelectCardOperationResult(CardOperationResponse response) {
        this.response = response;
    }

    public CardOperationResponse getResponse() {
        return response;
    }
}
