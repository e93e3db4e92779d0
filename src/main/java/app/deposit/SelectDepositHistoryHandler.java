/*
 * Handles the SelectDepositHistoryAction. handle casts the action and passes its request, with the
 * inherited currentUser(), to DepositService.depositHistory, returning the answer inside a
 * SelectDepositHistoryResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositHistoryAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositHistoryResult;

public class SelectDepositHistoryHandler extends BaseActionHandler
{
    /**
     * SelectDepositHistoryHandlerFactory sets this after construction; handle throws
     * NullPointerException while it is still null.
     */
    public DepositService depositService;

    public SelectDepositHistoryHandler()
    {
        super(SelectDepositHistoryAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        SelectDepositHistoryAction depositHistoryAction = (SelectDepositHistoryAction) action;

        return new SelectDepositHistoryResult(depositService.depositHistory(depositHistoryAction.getRequest(), currentUser()));
    }
}
