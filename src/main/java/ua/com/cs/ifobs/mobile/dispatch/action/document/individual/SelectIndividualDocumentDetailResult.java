package ua.com.cs.ifobs.mobile.dispatch.action.document.individual;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.IndividualDocumentDetailResponse;

public class SelectIndividualDocumentDetailResult implements Result {

    public IndividualDocumentDetailResponse response;

    public SelectIndividualDocumentDetailResult() {
    }

    public SelectIndividualDocumentDetailResult(IndividualDocumentDetailResponse response) {
        this.response = response;
    }

    public IndividualDocumentDetailResponse getResponse() {
        return response;
    }
}
