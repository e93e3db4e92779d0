package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListRequest;

public class SelectCatalogCountryListAction extends UnsecuredActionImpl<SelectCatalogCountryListResult> {

    public CatalogCountryListRequest request;

    public SelectCatalogCountryListAction() {
    }

    public CatalogCountryListRequest getRequest() {
        return request;
    }

    public void setRequest(CatalogCountryListRequest request) {
        this.request = request;
    }
}
