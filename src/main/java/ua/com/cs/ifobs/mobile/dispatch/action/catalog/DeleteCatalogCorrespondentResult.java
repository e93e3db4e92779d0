package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.DeleteCatalogCorrespondentResponse;

public class DeleteCatalogCorrespondentResult implements Result {

    public DeleteCatalogCorrespondentResponse response;

    public DeleteCatalogCorrespondentResult() {
    }

    public DeleteCatalogCorrespondentResult(DeleteCatalogCorrespondentResponse response) {
        this.response = response;
    }

    public DeleteCatalogCorrespondentResponse getResponse() {
        return response;
    }
}
