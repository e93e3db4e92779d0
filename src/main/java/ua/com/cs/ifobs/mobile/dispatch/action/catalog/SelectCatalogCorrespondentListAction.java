package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListRequest;

public class SelectCatalogCorrespondentListAction extends UnsecuredActionImpl<SelectCatalogCorrespondentListResult> {

    public CatalogCorrespondentListRequest request;

    public SelectCatalogCorrespondentListAction() {
    }

    public CatalogCorrespondentListRequest getRequest() {
        return request;
    }

    public void setRequest(CatalogCorrespondentListRequest request) {
        this.request = request;
    }
}
