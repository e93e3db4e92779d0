package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListResponse;

public class SelectCatalogSwiftListResult implements Result {

    public CatalogSwiftListResponse response;

    public SelectCatalogSwiftListResult() {
    }

    public SelectCatalogSwiftListResult(CatalogSwiftListResponse response) {
        this.response = response;
    }

    public CatalogSwiftListResponse getResponse() {
        return response;
    }
}
