package app.deposit;

import app.service.DepositService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get call returns a fresh OpenDepositOrderSendSmsHandler with its two fields filled.
 */
public final class OpenDepositOrderSendSmsHandlerFactory implements c
{
    public final a_2<UserHolder> userHolderProvider;

    public final a_2<DepositService> depositServiceProvider;

    public OpenDepositOrderSendSmsHandlerFactory(final a_2<UserHolder> userHolderProvider, final a_2<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        final OpenDepositOrderSendSmsHandler result = new OpenDepositOrderSendSmsHandler();
        // These fields are set after the constructor, so the handler must not read them during
        // construction.
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
