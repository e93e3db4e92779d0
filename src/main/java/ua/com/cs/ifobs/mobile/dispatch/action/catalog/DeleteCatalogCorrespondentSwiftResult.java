package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.DeleteCatalogCorrespondentSwiftResponse;

public class DeleteCatalogCorrespondentSwiftResult implements Result {

    public DeleteCatalogCorrespondentSwiftResponse response;

    public DeleteCatalogCorrespondentSwiftResult() {
    }

    public DeleteCatalogCorrespondentSwiftResult(DeleteCatalogCorrespondentSwiftResponse response) {
        this.response = response;
    }

    public DeleteCatalogCorrespondentSwiftResponse getResponse() {
        return response;
    }
}
