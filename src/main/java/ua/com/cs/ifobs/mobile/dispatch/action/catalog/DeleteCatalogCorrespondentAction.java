package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.DeleteCatalogCorrespondentRequest;

public class DeleteCatalogCorrespondentAction extends UnsecuredActionImpl<DeleteCatalogCorrespondentResult> {

    public DeleteCatalogCorrespondentRequest request;

    public DeleteCatalogCorrespondentAction() {
    }

    public DeleteCatalogCorrespondentRequest getRequest() {
        return request;
    }

    public void setRequest(DeleteCatalogCorrespondentRequest request) {
        this.request = request;
    }
}
