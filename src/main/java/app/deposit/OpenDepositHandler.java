/*
 * Opens a deposit. The cast action's request and the current user go to the deposit service's
 * depositOpen, whose reply is wrapped in an OpenDepositResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.OpenDepositAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.OpenDepositResult;

public class OpenDepositHandler extends BaseActionHandler {

    public DepositService depositService;

    public OpenDepositHandler() {
        super(OpenDepositAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        OpenDepositAction typedAction = (OpenDepositAction) action;
        // depositOpen is distinct from openDepositOrder, which CreateDepositHandler calls;
        // depositService must be set beforehand.
        return new OpenDepositResult(depositService.depositOpen(typedAction.getRequest(), currentUser()));
    }
}
