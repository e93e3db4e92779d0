package ua.com.cs.ifobs.mobile.dispatch.action.document.individual;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse;

public class SelectIndividualDocumentListResult implements Result {

    public IndividualDocumentListResponse response;

    public SelectIndividualDocumentListResult() {
    }

    public SelectIndividualDocumentListResult(IndividualDocumentListResponse response) {
        this.response = response;
    }

    public IndividualDocumentListResponse getResponse() {
        return response;
    }
}
