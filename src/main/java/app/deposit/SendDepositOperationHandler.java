/*
 * Prepares a deposit operation from a transfer. The cast action's request and the current user are
 * passed to prepareDepositOperationFromTransfer, and the reply becomes a
 * SendDepositOperationResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SendDepositOperationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SendDepositOperationResult;

public class SendDepositOperationHandler extends BaseActionHandler {

    public DepositService depositService;

    public SendDepositOperationHandler() {
        super(SendDepositOperationAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        SendDepositOperationAction typedAction = (SendDepositOperationAction) action;
        // Despite the action name, the service method called is
        // prepareDepositOperationFromTransfer; any sending happens, if at all, inside the service.
        return new SendDepositOperationResult(depositService.prepareDepositOperationFromTransfer(typedAction.getRequest(), currentUser()));
    }
}
