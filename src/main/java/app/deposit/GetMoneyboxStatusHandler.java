/*
 * Returns the moneybox status that the deposit service reports for the current user, wrapped in a
 * GetMoneyboxStatusResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.GetMoneyboxStatusAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.GetMoneyboxStatusResult;

public class GetMoneyboxStatusHandler extends BaseActionHandler {

    public DepositService depositService;

    public GetMoneyboxStatusHandler() {
        super(GetMoneyboxStatusAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // The cast only checks the action type; the request carries no data.
        GetMoneyboxStatusAction typedAction = (GetMoneyboxStatusAction) action;
        // Only currentUser() is passed to moneyboxStatus, unlike the other deposit handlers, which
        // also forward the action's request. depositService must already be set by the provider.
        return new GetMoneyboxStatusResult(depositService.moneyboxStatus(currentUser()));
    }
}
