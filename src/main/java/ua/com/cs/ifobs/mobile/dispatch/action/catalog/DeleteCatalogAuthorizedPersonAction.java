package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.DeleteCatalogAuthorizedPersonRequest;

public class DeleteCatalogAuthorizedPersonAction extends UnsecuredActionImpl<DeleteCatalogAuthorizedPersonResult> {

    public DeleteCatalogAuthorizedPersonRequest request;

    public DeleteCatalogAuthorizedPersonAction() {
    }

    public DeleteCatalogAuthorizedPersonRequest getRequest() {
        return request;
    }

    public void setRequest(DeleteCatalogAuthorizedPersonRequest request) {
        this.request = request;
    }
}
