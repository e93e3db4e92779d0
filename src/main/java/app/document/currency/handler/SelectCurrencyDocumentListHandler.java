/*
 * Answers the dispatch action that asks for a list of currency documents. execute casts the action
 * to SelectCurrencyDocumentListAction and passes its request, with getCurrentUser(), to
 * CurrencyDocumentService.listCurrencyDocuments. The result is wrapped in a
 * SelectCurrencyDocumentListResult.
 */
package app.document.currency.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.CurrencyDocumentService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.currency.SelectCurrencyDocumentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.currency.SelectCurrencyDocumentListResult;

/**
 * Handler for action which execute showing list of currency documents.
 *
 */
public class SelectCurrencyDocumentListHandler extends BaseActionHandler {
    /**
     * SelectCurrencyDocumentListHandlerProvider sets this after construction. Until then it is
     * null, and execute would throw NullPointerException.
     */
    public CurrencyDocumentService currencyDocumentService;

    public SelectCurrencyDocumentListHandler() {
        super(SelectCurrencyDocumentListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // Any other action type makes this cast throw ClassCastException.
        return new SelectCurrencyDocumentListResult(
                currencyDocumentService.listCurrencyDocuments(((SelectCurrencyDocumentListAction) action).getRequest(), getCurrentUser())
        );
    }
}
