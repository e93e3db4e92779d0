package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListRequest;

public class SelectCatalogRcBankListAction extends UnsecuredActionImpl<SelectCatalogRcBankListResult> {

    public CatalogRcBankListRequest request;

    public SelectCatalogRcBankListAction() {
    }

    public CatalogRcBankListRequest getRequest() {
        return request;
    }

    public void setRequest(CatalogRcBankListRequest request) {
        this.request = request;
    }
}
