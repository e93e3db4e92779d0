package app.deposit;

import app.service.DepositService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get call builds a new UnmaskedSelectDepositHistoryHandler, so instances are never shared.
 */
public final class UnmaskedSelectDepositHistoryHandlerFactory implements c
{
    public final a_2<UserHolder> userHolderProvider;

    public final a_2<DepositService> depositServiceProvider;

    public UnmaskedSelectDepositHistoryHandlerFactory(final a_2<UserHolder> userHolderProvider, final a_2<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        final UnmaskedSelectDepositHistoryHandler result = new UnmaskedSelectDepositHistoryHandler();
        // Both fields are assigned after construction, so the handler constructor must not use
        // userHolder or depositService.
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
