package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogRcBankListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogRcBankListResult;

/**
 * Answers SelectCatalogRcBankListAction with CatalogService.rcBankList for the request and the current user.
 */
public class SelectCatalogRcBankListHandler extends BaseActionHandler {

    public CatalogService service;

    public SelectCatalogRcBankListHandler() {
        super(SelectCatalogRcBankListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCatalogRcBankListAction typedAction = (SelectCatalogRcBankListAction) action;
        return new SelectCatalogRcBankListResult(service.rcBankList(typedAction.getRequest(), currentUser()));
    }
}
