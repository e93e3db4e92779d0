package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogContractPurposeListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogContractPurposeListResult;

/**
 * Answers SelectCatalogContractPurposeListAction with CatalogService.contractPurposeList for the request and the current user.
 */
public class SelectCatalogContractPurposeListHandler extends BaseActionHandler {

    public CatalogService service;

    public SelectCatalogContractPurposeListHandler() {
        super(SelectCatalogContractPurposeListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCatalogContractPurposeListAction typedAction = (SelectCatalogContractPurposeListAction) action;
        return new SelectCatalogContractPurposeListResult(service.contractPurposeList(typedAction.getRequest(), currentUser()));
    }
}
