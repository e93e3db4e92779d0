/*
 * Handles the SelectCallLineDepositsListAction. handle casts the action and reads its request
 * through the SelectDepositListAction type. It passes that request, with the inherited
 * currentUser(), to DepositService.depositListForUser and wraps the answer in a
 * SelectDepositListResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectCallLineDepositsListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListResult;

public class SelectCallLineDepositsListHandler extends BaseActionHandler
{
    public DepositService depositService;

    public SelectCallLineDepositsListHandler()
    {
        super(SelectCallLineDepositsListAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        // Assigning the cast to a SelectDepositListAction variable compiles only because
        // SelectCallLineDepositsListAction is a subtype of it.
        SelectDepositListAction depositListAction = (SelectCallLineDepositsListAction) action;
        return new SelectDepositListResult(depositService.depositListForUser(depositListAction.getRequest(), currentUser()));
    }
}
