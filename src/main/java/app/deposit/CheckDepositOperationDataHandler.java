/*
 * Checks deposit operation data by forwarding the action's request and the current user to the
 * deposit service. The service's answer is wrapped in a CheckDepositOperationDataResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.CheckDepositOperationDataAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.CheckDepositOperationDataResult;

public class CheckDepositOperationDataHandler extends BaseActionHandler {

    public DepositService depositService;

    public CheckDepositOperationDataHandler() {
        super(CheckDepositOperationDataAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        CheckDepositOperationDataAction typedAction = (CheckDepositOperationDataAction) action;
        // No validation happens here; any check or failure comes from checkDepositOperationData.
        // The call needs depositService to be set by the provider first.
        return new CheckDepositOperationDataResult(depositService.checkDepositOperationData(typedAction.getRequest(), currentUser()));
    }
}
