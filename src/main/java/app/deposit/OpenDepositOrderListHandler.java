/*
 * Handles the OpenDepositOrderListAction. handle casts the action and passes its request, with the
 * inherited currentUser(), to DepositService.openDepositOrderList. It then wraps the answer in an
 * OpenDepositOrderListResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.OpenDepositOrderListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.OpenDepositOrderListResult;

public class OpenDepositOrderListHandler extends BaseActionHandler
{
    /**
     * The constructor leaves this public field unset; OpenDepositOrderListHandlerFactory fills it
     * afterwards, and handle would throw NullPointerException before that.
     */
    public DepositService depositService;

    public OpenDepositOrderListHandler()
    {
        super(OpenDepositOrderListAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        OpenDepositOrderListAction openDepositOrderListAction = (OpenDepositOrderListAction) action;
        return new OpenDepositOrderListResult(depositService.openDepositOrderList(openDepositOrderListAction.getRequest(), currentUser()));
    }
}
