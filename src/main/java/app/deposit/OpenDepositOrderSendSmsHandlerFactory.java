/*
 * Builds OpenDepositOrderSendSmsHandler instances for dagger. Every get() creates a new handler
 * and sets its inherited userHolder and its depositService from the providers, calling each
 * provider once per handler.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OpenDepositOrderSendSmsHandlerFactory implements Factory
{
    public final Provider<UserHolder> userHolderProvider;

    public final Provider<DepositService> depositServiceProvider;

    public OpenDepositOrderSendSmsHandlerFactory(final Provider<UserHolder> userHolderProvider, final Provider<DepositService> depositServiceProvider)
    {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get()
    {
        // Nothing is cached here: two get() calls give two distinct handlers, each holding
        // whatever the providers return at that moment.
        final OpenDepositOrderSendSmsHandler result = new OpenDepositOrderSendSmsHandler();
        result.userHolder = userHolderProvider.get();
        result.depositService = depositServiceProvider.get();
        return result;
    }
}
