/*
 * Handles the SelectDepositListAction. The action's request and the inherited currentUser() go to
 * DepositService.depositList, and the answer is wrapped in a SelectDepositListResult. A null list
 * inside that response is swapped for an empty ArrayList before returning.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.util.ArrayList;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListResult;

public class SelectDepositListHandler2 extends BaseActionHandler
{
    public DepositService depositService;

    public SelectDepositListHandler2()
    {
        super(SelectDepositListAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        SelectDepositListAction depositListAction = (SelectDepositListAction) action;

        SelectDepositListResult result = new SelectDepositListResult(depositService.depositList(depositListAction.getRequest(), currentUser()));

        // Never hand a null list back to the client
        if (result.getResponse().getList() == null)
        {
            result.getResponse().setList(new ArrayList<>());
        }
        return result;
    }
}
