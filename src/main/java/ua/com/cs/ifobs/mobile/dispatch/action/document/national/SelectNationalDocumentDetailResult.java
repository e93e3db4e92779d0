package ua.com.cs.ifobs.mobile.dispatch.action.document.national;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.national.detail.NationalDocumentDetailResponse;

public class SelectNationalDocumentDetailResult implements Result {

    public NationalDocumentDetailResponse response;

    public SelectNationalDocumentDetailResult() {
    }

    public SelectNationalDocumentDetailResult(NationalDocumentDetailResponse response) {
        this.response = response;
    }

    public NationalDocumentDetailResponse getResponse() {
        return response;
    }
}
