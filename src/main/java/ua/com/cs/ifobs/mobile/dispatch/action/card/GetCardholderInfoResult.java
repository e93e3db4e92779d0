package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoResponse;

public class GetCardholderInfoResult implements Result {

    public GetCardholderInfoResponse response;

    public GetCardholderInfoResult() {
    }

    public GetCardholderInfoResult(GetCardholderInfoResponse response) {
        this.response = response;
    }

    public GetCardholderInfoResponse getResponse() {
        return response;
    }
}
