/*
 * Fetches a card's operation log: the request in GetCardOperationLogAction and currentUser() go to
 * CardService.getCardOperationLog, whose return value becomes the content of
 * GetCardOperationLogResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationLogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationLogResult;

public class GetCardOperationLogHandler extends BaseActionHandler {
    public CardService service;

    public GetCardOperationLogHandler() {
        super(GetCardOperationLogAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        GetCardOperationLogAction cardAction = (GetCardOperationLogAction) action;
        // executeAction writes none of the handler's fields; each call works only on its argument
        // and the injected service.
        return new GetCardOperationLogResult(service.getCardOperationLog(cardAction.getRequest(), currentUser()));
    }
}
