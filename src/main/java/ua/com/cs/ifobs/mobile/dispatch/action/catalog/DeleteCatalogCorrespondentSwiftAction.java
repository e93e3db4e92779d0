package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.DeleteCatalogCorrespondentSwiftRequest;

public class DeleteCatalogCorrespondentSwiftAction extends UnsecuredActionImpl<DeleteCatalogCorrespondentSwiftResult> {

    public DeleteCatalogCorrespondentSwiftRequest request;

    public DeleteCatalogCorrespondentSwiftAction() {
    }

    public DeleteCatalogCorrespondentSwiftRequest getRequest() {
        return request;
    }

    public void setRequest(DeleteCatalogCorrespondentSwiftRequest request) {
        this.request = request;
    }
}
