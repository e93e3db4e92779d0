package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogSwiftListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogSwiftListResult;

/**
 * Answers SelectCatalogSwiftListAction with CatalogService.swiftList for the request and the current user.
 */
public class SelectCatalogSwiftListHandler extends BaseActionHandler {

    public CatalogService service;

    public SelectCatalogSwiftListHandler() {
        super(SelectCatalogSwiftListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCatalogSwiftListAction typedAction = (SelectCatalogSwiftListAction) action;
        return new SelectCatalogSwiftListResult(service.swiftList(typedAction.getRequest(), currentUser()));
    }
}
