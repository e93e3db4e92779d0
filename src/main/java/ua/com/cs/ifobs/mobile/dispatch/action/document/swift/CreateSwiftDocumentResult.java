package ua.com.cs.ifobs.mobile.dispatch.action.document.swift;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.swift.SwiftDocumentResponse;

public class CreateSwiftDocumentResult implements Result {

    public SwiftDocumentResponse response;

    public CreateSwiftDocumentResult() {
    }

    public CreateSwiftDocumentResult(SwiftDocumentResponse response) {
        this.response = response;
    }

    public SwiftDocumentResponse getResponse() {
        return response;
    }
}
