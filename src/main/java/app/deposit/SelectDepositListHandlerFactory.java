package app.deposit;

import app.service.DepositService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * This factory builds SelectDepositListHandler2, a new one on each get call.
 */
public final class SelectDepositListHandlerFactory implements c
{
    public final a_2<UserHolder> userHolderProvider;

    public final a_2<DepositService> depositServiceProvider;

    public SelectDepositListHandlerFactory(final a_2<UserHolder> userHolderProvider, final a_2<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        final SelectDepositListHandler2 result = new SelectDepositListHandler2();
        // These fields are set after the constructor, so the handler must not read them during
        // construction.
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
