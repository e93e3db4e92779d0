package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogSwiftBankListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogSwiftBankListResult;

/**
 * Answers SelectCatalogSwiftBankListAction with CatalogService.swiftBankList for the request and the current user.
 */
public class SelectCatalogSwiftBankListHandler extends BaseActionHandler {

    public CatalogService service;

    public SelectCatalogSwiftBankListHandler() {
        super(SelectCatalogSwiftBankListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCatalogSwiftBankListAction typedAction = (SelectCatalogSwiftBankListAction) action;
        return new SelectCatalogSwiftBankListResult(service.swiftBankList(typedAction.getRequest(), currentUser()));
    }
}
