/*
 * Produces a new UnMaskedLoyalInterestRateHandler on each get(). It wires userHolder and
 * depositService from the providers, so the handler is ready to execute when returned.
 */
package app.deposit;

import app.service.DepositService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UnMaskedLoyalInterestRateHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<DepositService> depositServiceProvider;

    public UnMaskedLoyalInterestRateHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<DepositService> depositServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.depositServiceProvider = depositServiceProvider;
    }

    @Override
    public Object get() {
        UnMaskedLoyalInterestRateHandler instance = new UnMaskedLoyalInterestRateHandler();

        // The providers are called per get(), so how they are scoped decides whether handlers
        // share a service.
        instance.userHolder = userHolderProvider.get();
        instance.depositService = depositServiceProvider.get();

        return instance;
    }
}
