/*
 * Retrieves card operations: CardService.getCardOperations receives the request from
 * SelectCardOperationAction and currentUser(), and the returned value is wrapped in
 * SelectCardOperationResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardOperationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardOperationResult;

public class SelectCardOperationHandler extends BaseActionHandler {
    public CardService service;

    public SelectCardOperationHandler() {
        super(SelectCardOperationAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCardOperationAction cardAction = (SelectCardOperationAction) action;
        // Exceptions from getCardOperations are not caught here and leave executeAction without a
        // result.
        return new SelectCardOperationResult(service.getCardOperations(cardAction.getRequest(), currentUser()));
    }
}
