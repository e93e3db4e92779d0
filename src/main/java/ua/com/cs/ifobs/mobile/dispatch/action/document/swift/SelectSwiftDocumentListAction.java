package ua.com.cs.ifobs.mobile.dispatch.action.document.swift;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;

public class SelectSwiftDocumentListAction extends UnsecuredActionImpl<SelectSwiftDocumentListResult> {

    public DocumentListRequest request;

    public SelectSwiftDocumentListAction() {
    }

    public DocumentListRequest getRequest() {
        return request;
    }

    public void setRequest(DocumentListRequest request) {
        this.request = request;
    }
}
