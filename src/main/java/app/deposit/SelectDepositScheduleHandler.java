/*
 * Returns a deposit schedule. The cast action's request and the current user are sent to the
 * deposit service's depositSchedule, and the reply is wrapped in a SelectDepositScheduleResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositScheduleAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositScheduleResult;

public class SelectDepositScheduleHandler extends BaseActionHandler {

    public DepositService depositService;

    public SelectDepositScheduleHandler() {
        super(SelectDepositScheduleAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        SelectDepositScheduleAction typedAction = (SelectDepositScheduleAction) action;
        // depositService is null until a provider assigns it, so calling execute on a bare
        // instance throws NullPointerException here.
        return new SelectDepositScheduleResult(depositService.depositSchedule(typedAction.getRequest(), currentUser()));
    }
}
