package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListResponse;

public class SelectCatalogSwiftBankListResult implements Result {

    public CatalogSwiftBankListResponse response;

    public SelectCatalogSwiftBankListResult() {
    }

    public SelectCatalogSwiftBankListResult(CatalogSwiftBankListResponse response) {
        this.response = response;
    }

    public CatalogSwiftBankListResponse getResponse() {
        return response;
    }
}
