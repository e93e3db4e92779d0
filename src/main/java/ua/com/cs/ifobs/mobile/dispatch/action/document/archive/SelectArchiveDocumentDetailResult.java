package ua.com.cs.ifobs.mobile.dispatch.action.document.archive;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.detail.ArchiveDocumentDetailResponse;

public class SelectArchiveDocumentDetailResult implements Result {

    public ArchiveDocumentDetailResponse response;

    public SelectArchiveDocumentDetailResult() {
    }

    public SelectArchiveDocumentDetailResult(ArchiveDocumentDetailResponse response) {
        this.response = response;
    }

    public ArchiveDocumentDetailResponse getResponse() {
        return response;
    }
}
