package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListRequest;

public class SelectCatalogSwiftBankListAction extends UnsecuredActionImpl<SelectCatalogSwiftBankListResult> {

    public CatalogSwiftBankListRequest request;

    public SelectCatalogSwiftBankListAction() {
    }

    public CatalogSwiftBankListRequest getRequest() {
        return request;
    }

    public void setRequest(CatalogSwiftBankListRequest request) {
        this.request = request;
    }
}
