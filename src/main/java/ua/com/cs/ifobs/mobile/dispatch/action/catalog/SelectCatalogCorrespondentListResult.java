package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListResponse;

public class SelectCatalogCorrespondentListResult implements Result {

    public CatalogCorrespondentListResponse response;

    public SelectCatalogCorrespondentListResult() {
    }

    public SelectCatalogCorrespondentListResult(CatalogCorrespondentListResponse response) {
        this.response = response;
    }

    public CatalogCorrespondentListResponse getResponse() {
        return response;
    }
}
