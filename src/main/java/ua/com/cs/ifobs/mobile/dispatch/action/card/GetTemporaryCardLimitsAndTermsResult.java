package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsResponse;

public class GetTemporaryCardLimitsAndTermsResult implements Result {

    public GetTemporaryCardLimitsAndTermsResponse response;

    public GetTemporaryCardLimitsAndTermsResult() {
    }

    public GetTemporaryCardLimitsAndTermsResult(GetTemporaryCardLimitsAndTermsResponse response) {
        this.response = response;
    }

    public GetTemporaryCardLimitsAndTermsResponse getResponse() {
        return response;
    }
}
