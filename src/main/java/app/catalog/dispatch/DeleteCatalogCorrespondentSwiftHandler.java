package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.DeleteCatalogCorrespondentSwiftAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.DeleteCatalogCorrespondentSwiftResult;

/**
 * Answers DeleteCatalogCorrespondentSwiftAction with CatalogService.deleteCorrespondentSwift for the request and the current user.
 */
public class DeleteCatalogCorrespondentSwiftHandler extends BaseActionHandler {

    public CatalogService service;

    public DeleteCatalogCorrespondentSwiftHandler() {
        super(DeleteCatalogCorrespondentSwiftAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        DeleteCatalogCorrespondentSwiftAction typedAction = (DeleteCatalogCorrespondentSwiftAction) action;
        return new DeleteCatalogCorrespondentSwiftResult(service.deleteCorrespondentSwift(typedAction.getRequest(), currentUser()));
    }
}
