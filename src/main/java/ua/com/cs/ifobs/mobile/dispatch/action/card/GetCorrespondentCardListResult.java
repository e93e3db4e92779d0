package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListResponse;

public class GetCorrespondentCardListResult implements Result {

    public GetCorrespondentCardListResponse response;

    public GetCorrespondentCardListResult() {
    }

    public GetCorrespondentCardListResult(GetCorrespondentCardListResponse response) {
        this.response = response;
    }

    public GetCorrespondentCardListResponse getResponse() {
        return response;
    }
}
