/*
 * Answers the dispatch action that asks for detail about one currency document. execute casts the
 * action to SelectCurrencyDocumentDetailAction and passes its request, with getCurrentUser(), to
 * CurrencyDocumentService.getCurrencyDocumentDetail. The returned value goes into a
 * SelectCurrencyDocumentDetailResult.
 */
package app.document.currency.handler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.CurrencyDocumentService;
import ua.com.cs.ifobs.mobile.dispatch.action.document.currency.SelectCurrencyDocumentDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.currency.SelectCurrencyDocumentDetailResult;

/**
 * Handler for action which execute showing detail info about currency document
 *
 */
public class SelectCurrencyDocumentDetailHandler extends BaseActionHandler {
    /**
     * The constructor leaves this null. SelectCurrencyDocumentDetailHandlerProvider assigns it,
     * and execute throws NullPointerException if it is missing.
     */
    public CurrencyDocumentService currencyDocumentService;

    public SelectCurrencyDocumentDetailHandler() {
        super(SelectCurrencyDocumentDetailAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext executionContext) {
        // The cast throws ClassCastException for any action that is not a
        // SelectCurrencyDocumentDetailAction.
        return new SelectCurrencyDocumentDetailResult(
                currencyDocumentService.getCurrencyDocumentDetail(((SelectCurrencyDocumentDetailAction) action).getRequest(), getCurrentUser())
        );
    }
}
