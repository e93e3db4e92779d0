package ua.com.cs.ifobs.mobile.dispatch.action.document.swift;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public class SelectSwiftDocumentDetailAction extends UnsecuredActionImpl<SelectSwiftDocumentDetailResult> {

    public DocumentDetailRequest request;

    public SelectSwiftDocumentDetailAction() {
    }

    public DocumentDetailRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentDetailRequest request) {
        this.request = request;
    }
}
