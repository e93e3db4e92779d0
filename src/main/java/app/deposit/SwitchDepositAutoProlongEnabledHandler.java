/*
 * Turns automatic deposit prolongation on or off through the deposit service. The cast action's
 * request and the current user are passed to switchDepositAutoProlong, and its reply is wrapped in
 * a result.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SwitchDepositAutoProlongEnabledAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SwitchDepositAutoProlongEnabledResult;

public class SwitchDepositAutoProlongEnabledHandler extends BaseActionHandler {

    public DepositService depositService;

    public SwitchDepositAutoProlongEnabledHandler() {
        super(SwitchDepositAutoProlongEnabledAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        SwitchDepositAutoProlongEnabledAction typedAction = (SwitchDepositAutoProlongEnabledAction) action;
        // Whether the switch enables or disables prolongation is decided by the request and the
        // service, not by this handler. depositService must be set first.
        return new SwitchDepositAutoProlongEnabledResult(depositService.switchDepositAutoProlong(typedAction.getRequest(), currentUser()));
    }
}
