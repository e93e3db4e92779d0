package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationByPeriodLogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationByPeriodLogResult;

/**
 * Answers GetCardOperationByPeriodLogAction with CardService.getCardOperationLogByPeriod for the request and the current user.
 */
public class GetCardOperationByPeriodLogHandler extends BaseActionHandler {

    public CardService service;

    public GetCardOperationByPeriodLogHandler() {
        super(GetCardOperationByPeriodLogAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        GetCardOperationByPeriodLogAction typedAction = (GetCardOperationByPeriodLogAction) action;
        return new GetCardOperationByPeriodLogResult(service.getCardOperationLogByPeriod(typedAction.getRequest(), currentUser()));
    }
}
