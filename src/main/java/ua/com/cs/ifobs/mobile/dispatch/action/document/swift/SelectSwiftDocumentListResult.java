package ua.com.cs.ifobs.mobile.dispatch.action.document.swift;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.list.SwiftDocumentListResponse;

public class SelectSwiftDocumentListResult implements Result {

    public SwiftDocumentListResponse response;

    public SelectSwiftDocumentListResult() {
    }

    public SelectSwiftDocumentListResult(SwiftDocumentListResponse response) {
        this.response = response;
    }

    public SwiftDocumentListResponse getResponse() {
        return response;
    }
}
