package app.catalog.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CatalogService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogCountryListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.catalog.SelectCatalogCountryListResult;

/**
 * Answers SelectCatalogCountryListAction with CatalogService.countryList for the request and the current user.
 */
public class SelectCatalogCountryListHandler extends BaseActionHandler {

    public CatalogService service;

    public SelectCatalogCountryListHandler() {
        super(SelectCatalogCountryListAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCatalogCountryListAction typedAction = (SelectCatalogCountryListAction) action;
        return new SelectCatalogCountryListResult(service.countryList(typedAction.getRequest(), currentUser()));
    }
}
