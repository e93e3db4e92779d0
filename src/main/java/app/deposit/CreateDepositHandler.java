/*
 * Creates a deposit order. The cast action's request and the current user are passed to the
 * deposit service's openDepositOrder, and that reply is wrapped in a CreateDepositResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.CreateDepositAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.CreateDepositResult;

public class CreateDepositHandler extends BaseActionHandler {

    public DepositService depositService;

    public CreateDepositHandler() {
        super(CreateDepositAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        CreateDepositAction typedAction = (CreateDepositAction) action;
        // The service method called here is openDepositOrder, not depositOpen, which
        // OpenDepositHandler uses.
        return new CreateDepositResult(depositService.openDepositOrder(typedAction.getRequest(), currentUser()));
    }
}
