package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.DeleteCatalogAuthorizedPersonAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.DeleteCatalogAuthorizedPersonResult;

/**
 * Answers DeleteCatalogAuthorizedPersonAction with CatalogService.deleteAuthorizedPerson for the request and the current user.
 */
public class DeleteCatalogAuthorizedPersonHandler extends BaseActionHandler {

    public CatalogService service;

    public DeleteCatalogAuthorizedPersonHandler() {
        super(DeleteCatalogAuthorizedPersonAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        DeleteCatalogAuthorizedPersonAction typedAction = (DeleteCatalogAuthorizedPersonAction) action;
        return new DeleteCatalogAuthorizedPersonResult(service.deleteAuthorizedPerson(typedAction.getRequest(), currentUser()));
    }
}
