package ua.com.cs.ifobs.mobile.dispatch.action.document.archive;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.list.ArchiveDocumentListResponse;

public class SelectArchiveDocumentListResult implements Result {

    public ArchiveDocumentListResponse response;

    public SelectArchiveDocumentListResult() {
    }

    public SelectArchiveDocumentListResult(ArchiveDocumentListResponse response) {
        this.response = response;
    }

    public ArchiveDocumentListResponse getResponse() {
        return response;
    }
}
