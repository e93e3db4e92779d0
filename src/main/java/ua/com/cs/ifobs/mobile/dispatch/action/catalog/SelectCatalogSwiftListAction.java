package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListRequest;

public class SelectCatalogSwiftListAction extends UnsecuredActionImpl<SelectCatalogSwiftListResult> {

    public CatalogSwiftListRequest request;

    public SelectCatalogSwiftListAction() {
    }

    public CatalogSwiftListRequest getRequest() {
        return request;
    }

    public void setRequest(CatalogSwiftListRequest request) {
        this.request = request;
    }
}
