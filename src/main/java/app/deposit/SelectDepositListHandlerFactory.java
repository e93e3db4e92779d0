/*
 * Builds handlers for the SelectDepositListAction for dagger. Each get() creates a
 * SelectDepositListHandler2, then sets its inherited userHolder and its depositService from the
 * two providers.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectDepositListHandlerFactory implements Factory
{
    public final Provider<UserHolder> userHolderProvider;

    public final Provider<DepositService> depositServiceProvider;

    public SelectDepositListHandlerFactory(final Provider<UserHolder> userHolderProvider, final Provider<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        // A new handler is made per call and filled after construction, because its dependencies
        // are public fields.
        final SelectDepositListHandler2 result = new SelectDepositListHandler2();
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
