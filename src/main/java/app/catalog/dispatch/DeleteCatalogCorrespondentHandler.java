package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.DeleteCatalogCorrespondentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.DeleteCatalogCorrespondentResult;

/**
 * Answers DeleteCatalogCorrespondentAction with CatalogService.deleteCorrespondent for the request and the current user.
 */
public class DeleteCatalogCorrespondentHandler extends BaseActionHandler {

    public CatalogService service;

    public DeleteCatalogCorrespondentHandler() {
        super(DeleteCatalogCorrespondentAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        DeleteCatalogCorrespondentAction typedAction = (DeleteCatalogCorrespondentAction) action;
        return new DeleteCatalogCorrespondentResult(service.deleteCorrespondent(typedAction.getRequest(), currentUser()));
    }
}
