package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListResponse;

public class SelectCatalogRcBankListResult implements Result {

    public CatalogRcBankListResponse response;

    public SelectCatalogRcBankListResult() {
    }

    public SelectCatalogRcBankListResult(CatalogRcBankListResponse response) {
        this.response = response;
    }

    public CatalogRcBankListResponse getResponse() {
        return response;
    }
}
