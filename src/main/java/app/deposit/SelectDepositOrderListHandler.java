/*
 * Lists deposit orders. The action's request and the current user are forwarded to the deposit
 * service's depositOrderList, and the answer is wrapped in a SelectDepositOrderListResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositOrderListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositOrderListResult;

public class SelectDepositOrderListHandler extends BaseActionHandler {

    public DepositService depositService;

    public SelectDepositOrderListHandler() {
        super(SelectDepositOrderListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        SelectDepositOrderListAction typedAction = (SelectDepositOrderListAction) action;
        // Unlike SelectDepositListHandler, this handler does not replace a null list, so whatever
        // the service returns reaches the caller as is.
        return new SelectDepositOrderListResult(depositService.depositOrderList(typedAction.getRequest(), currentUser()));
    }
}
