package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksResponse;

public class GetCardBlocksResult implements Result {

    public GetCardBlocksResponse response;

    public GetCardBlocksResult() {
    }

    public GetCardBlocksResult(GetCardBlocksResponse response) {
        this.response = response;
    }

    public GetCardBlocksResponse getResponse() {
        return response;
    }
}
