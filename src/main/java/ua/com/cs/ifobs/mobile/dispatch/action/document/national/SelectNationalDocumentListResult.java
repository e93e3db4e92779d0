package ua.com.cs.ifobs.mobile.dispatch.action.document.national;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.national.list.NationalDocumentListResponse;

public class SelectNationalDocumentListResult implements Result {

    public NationalDocumentListResponse response;

    public SelectNationalDocumentListResult() {
    }

    public SelectNationalDocumentListResult(NationalDocumentListResponse response) {
        this.response = response;
    }

    public NationalDocumentListResponse getResponse() {
        return response;
    }
}
