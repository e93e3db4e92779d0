package ua.com.cs.ifobs.mobile.dispatch.action.document.swift;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.SwiftDocumentRequest;

public class CreateSwiftDocumentAction extends UnsecuredActionImpl<CreateSwiftDocumentResult> {

    public SwiftDocumentRequest request;

    public CreateSwiftDocumentAction() {
    }

    public SwiftDocumentRequest getRequest() {
        return request;
    }

    public void setRequest(SwiftDocumentRequest request) {
        this.request = request;
    }
}
