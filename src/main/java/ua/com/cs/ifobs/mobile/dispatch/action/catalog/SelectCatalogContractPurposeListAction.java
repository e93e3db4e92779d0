package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListRequest;

public class SelectCatalogContractPurposeListAction extends UnsecuredActionImpl<SelectCatalogContractPurposeListResult> {

    public CatalogContractPurposeListRequest request;

    public SelectCatalogContractPurposeListAction() {
    }

    public CatalogContractPurposeListRequest getRequest() {
        return request;
    }

    public void setRequest(CatalogContractPurposeListRequest request) {
        this.request = request;
    }
}
