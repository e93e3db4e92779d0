package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListResponse;

public class SelectCatalogContractPurposeListResult implements Result {

    public CatalogContractPurposeListResponse response;

    public SelectCatalogContractPurposeListResult() {
    }

    public SelectCatalogContractPurposeListResult(CatalogContractPurposeListResponse response) {
        this.response = response;
    }

    public CatalogContractPurposeListResponse getResponse() {
        return response;
    }
}
