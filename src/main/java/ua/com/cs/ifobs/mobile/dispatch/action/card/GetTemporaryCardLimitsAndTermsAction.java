package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsRequest;

public class GetTemporaryCardLimitsAndTermsAction extends UnsecuredActionImpl<GetTemporaryCardLimitsAndTermsResult> {

    public GetTemporaryCardLimitsAndTermsRequest request;

    public GetTemporaryCardLimitsAndTermsAction() {
    }

    public GetTemporaryCardLimitsAndTermsRequest getRequest() {
        return request;
    }

    public void setRequest(GetTemporaryCardLimitsAndTermsRequest request) {
        this.request = request;
    }
}
