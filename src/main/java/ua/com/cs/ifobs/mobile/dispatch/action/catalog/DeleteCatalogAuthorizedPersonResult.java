package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.DeleteCatalogAuthorizedPersonResponse;

public class DeleteCatalogAuthorizedPersonResult implements Result {

    public DeleteCatalogAuthorizedPersonResponse response;

    public DeleteCatalogAuthorizedPersonResult() {
    }

    public DeleteCatalogAuthorizedPersonResult(DeleteCatalogAuthorizedPersonResponse response) {
        this.response = response;
    }

    public DeleteCatalogAuthorizedPersonResponse getResponse() {
        return response;
    }
}
