package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListResponse;

public class SelectCatalogCountryListResult implements Result {

    public CatalogCountryListResponse response;

    public SelectCatalogCountryListResult() {
    }

    public SelectCatalogCountryListResult(CatalogCountryListResponse response) {
        this.response = response;
    }

    public CatalogCountryListResponse getResponse() {
        return response;
    }
}
