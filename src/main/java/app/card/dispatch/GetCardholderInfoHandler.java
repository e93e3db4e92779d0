/*
 * Looks up cardholder information by passing the request from GetCardholderInfoAction and
 * currentUser() to CardService.getCardholderInfo, then wraps the returned value in
 * GetCardholderInfoResult without inspecting it.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardholderInfoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardholderInfoResult;

public class GetCardholderInfoHandler extends BaseActionHandler {
    public CardService service;

    public GetCardholderInfoHandler() {
        super(GetCardholderInfoAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // The downcast ties this method to GetCardholderInfoAction; any other Action reaching it
        // throws ClassCastException.
        GetCardholderInfoAction cardAction = (GetCardholderInfoAction) action;
        return new GetCardholderInfoResult(service.getCardholderInfo(cardAction.getRequest(), currentUser()));
    }
}
