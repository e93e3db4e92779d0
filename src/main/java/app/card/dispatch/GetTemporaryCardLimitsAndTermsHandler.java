/*
 * Serves requests for temporary card limits and terms: the action's request goes with
 * currentUser() to CardService.getTemporaryCardLimits, and the returned value is placed in
 * GetTemporaryCardLimitsAndTermsResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetTemporaryCardLimitsAndTermsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetTemporaryCardLimitsAndTermsResult;

public class GetTemporaryCardLimitsAndTermsHandler extends BaseActionHandler {
    public CardService service;

    public GetTemporaryCardLimitsAndTermsHandler() {
        super(GetTemporaryCardLimitsAndTermsAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        GetTemporaryCardLimitsAndTermsAction cardAction = (GetTemporaryCardLimitsAndTermsAction) action;
        // The result is built from whatever getTemporaryCardLimits returns, including null; no
        // validation happens in this handler.
        return new GetTemporaryCardLimitsAndTermsResult(service.getTemporaryCardLimits(cardAction.getRequest(), currentUser()));
    }
}
