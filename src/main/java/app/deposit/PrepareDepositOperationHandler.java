/*
 * Handles the PrepareDepositOperationAction. The action is cast, and its request and the inherited
 * currentUser() go to DepositService.prepareDepositOperation. The returned value is wrapped
 * unchanged in a PrepareDepositOperationResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.PrepareDepositOperationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.PrepareDepositOperationResult;

public class PrepareDepositOperationHandler extends BaseActionHandler
{
    public DepositService depositService;

    public PrepareDepositOperationHandler()
    {
        super(PrepareDepositOperationAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        // The cast throws ClassCastException if an action of any other type reaches this handler.
        PrepareDepositOperationAction prepareDepositOperationAction = (PrepareDepositOperationAction) action;
        return new PrepareDepositOperationResult(depositService.prepareDepositOperation(prepareDepositOperationAction.getRequest(), currentUser()));
    }
}
