/*
 * Handles a moneybox status change. It casts the action to its concrete type and sends its
 * request, together with the current user, to the deposit service. The service's reply becomes the
 * result.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.ChangeMoneyboxStatusAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.ChangeMoneyboxStatusResult;

public class ChangeMoneyboxStatusHandler extends BaseActionHandler {

    public DepositService depositService;

    public ChangeMoneyboxStatusHandler() {
        super(ChangeMoneyboxStatusAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        ChangeMoneyboxStatusAction typedAction = (ChangeMoneyboxStatusAction) action;
        // depositService must be assigned before execute runs; the no-argument constructor leaves
        // it null, and this call would then throw NullPointerException.
        return new ChangeMoneyboxStatusResult(depositService.changeMoneyboxStatus(typedAction.getRequest(), currentUser()));
    }
}
