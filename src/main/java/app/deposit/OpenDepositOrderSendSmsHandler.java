/*
 * Handles the OpenDepositOrderSendSmsAction by passing its request and the inherited currentUser()
 * to DepositService.sendOpenDepositOrderSms, then returning an empty
 * OpenDepositOrderSendSmsResult.
 */
package app.deposit;

import app.dispatch.base.BaseActionHandler;
import app.service.DepositService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.OpenDepositOrderSendSmsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.OpenDepositOrderSendSmsResult;

public class OpenDepositOrderSendSmsHandler extends BaseActionHandler
{
    /**
     * OpenDepositOrderSendSmsHandlerFactory fills this after construction; it is null until then.
     */
    public DepositService depositService;

    public OpenDepositOrderSendSmsHandler()
    {
        super(OpenDepositOrderSendSmsAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context)
    {
        OpenDepositOrderSendSmsAction openDepositOrderSendSmsAction = (OpenDepositOrderSendSmsAction) action;
        // The result is built only after this call returns, so if the call throws, the exception
        // propagates and no result object is created.
        depositService.sendOpenDepositOrderSms(openDepositOrderSendSmsAction.getRequest(), currentUser());
        return new OpenDepositOrderSendSmsResult();
    }
}
