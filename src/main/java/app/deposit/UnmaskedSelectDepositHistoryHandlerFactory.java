/*
 * Builds UnmaskedSelectDepositHistoryHandler instances for dagger. Each get() constructs a new
 * handler, then sets its inherited userHolder and its depositService from the two providers stored
 * at construction.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UnmaskedSelectDepositHistoryHandlerFactory implements Factory
{
    public final Provider<UserHolder> userHolderProvider;

    public final Provider<DepositService> depositServiceProvider;

    public UnmaskedSelectDepositHistoryHandlerFactory(final Provider<UserHolder> userHolderProvider, final Provider<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        // No instance is reused between calls; every handler receives what the providers return at
        // the time of that call.
        final UnmaskedSelectDepositHistoryHandler result = new UnmaskedSelectDepositHistoryHandler();
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
