package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogCorrespondentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogCorrespondentListResult;

/**
 * Answers SelectCatalogCorrespondentListAction with CatalogService.correspondentList for the request and the current user.
 */
public class SelectCatalogCorrespondentListHandler extends BaseActionHandler {

    public CatalogService service;

    public SelectCatalogCorrespondentListHandler() {
        super(SelectCatalogCorrespondentListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCatalogCorrespondentListAction typedAction = (SelectCatalogCorrespondentListAction) action;
        return new SelectCatalogCorrespondentListResult(service.correspondentList(typedAction.getRequest(), currentUser()));
    }
}
