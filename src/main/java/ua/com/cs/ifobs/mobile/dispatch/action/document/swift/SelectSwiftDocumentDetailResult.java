package ua.com.cs.ifobs.mobile.dispatch.action.document.swift;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.detail.SwiftDocumentDetailResponse;

public class SelectSwiftDocumentDetailResult implements Result {

    public SwiftDocumentDetailResponse response;

    public SelectSwiftDocumentDetailResult() {
    }

    public SelectSwiftDocumentDetailResult(SwiftDocumentDetailResponse response) {
        this.response = response;
    }

    public SwiftDocumentDetailResponse getResponse() {
        return response;
    }
}
