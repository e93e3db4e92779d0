/*
 * Builds SelectCallLineDepositsListHandler instances for dagger. Every get() makes a new handler
 * and sets its inherited userHolder and its depositService from the two providers stored by the
 * constructor.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectCallLineDepositsListHandlerFactory implements Factory
{
    public final Provider<UserHolder> userHolderProvider;

    public final Provider<DepositService> depositServiceProvider;

    public SelectCallLineDepositsListHandlerFactory(final Provider<UserHolder> userHolderProvider, final Provider<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        // The handler is constructed first and filled afterwards because its dependencies are
        // public fields, not constructor parameters.
        final SelectCallLineDepositsListHandler result = new SelectCallLineDepositsListHandler();
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
