/*
 * Handles the UnmaskedSelectDepositHistoryAction. handle casts the action and passes its request,
 * with the inherited currentUser(), to the same DepositService.depositHistory method that
 * SelectDepositHistoryHandler calls. The answer is wrapped in an
 * UnmaskedSelectDepositHistoryResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.UnmaskedSelectDepositHistoryAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.UnmaskedSelectDepositHistoryResult;

public class UnmaskedSelectDepositHistoryHandler extends BaseActionHandler
{
    public DepositService depositService;

    public UnmaskedSelectDepositHistoryHandler()
    {
        super(UnmaskedSelectDepositHistoryAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        UnmaskedSelectDepositHistoryAction unmaskedSelectDepositHistoryAction = (UnmaskedSelectDepositHistoryAction) action;
        // At this point the two history handlers differ only in their action and result types; the
        // service call is the same.
        return new UnmaskedSelectDepositHistoryResult(depositService.depositHistory(unmaskedSelectDepositHistoryAction.getRequest(), currentUser()));
    }
}
