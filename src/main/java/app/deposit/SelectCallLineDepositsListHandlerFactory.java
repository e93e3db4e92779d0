package app.deposit;

import app.service.DepositService;

import m.b.c;
import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get call returns a fresh SelectCallLineDepositsListHandler with its two fields filled.
 */
public final class SelectCallLineDepositsListHandlerFactory implements c
{
    public final a_2<UserHolder> userHolderProvider;

    public final a_2<DepositService> depositServiceProvider;

    public SelectCallLineDepositsListHandlerFactory(final a_2<UserHolder> userHolderProvider, final a_2<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        final SelectCallLineDepositsListHandler result = new SelectCallLineDepositsListHandler();
        // The fields are set after the constructor, so the handler must not read them while it is
        // being built.
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
