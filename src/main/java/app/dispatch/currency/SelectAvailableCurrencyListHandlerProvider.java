/*
 * Builds SelectAvailableCurrencyListHandler instances for Dagger. Each get() call creates a new
 * handler and fills its inherited userHolder and its currencyService from the two providers, so
 * the handler is complete before execute can be called.
 */
package app.dispatch.currency;

import app.service.CurrencyService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectAvailableCurrencyListHandlerProvider implements Factory {

    public final Provider<UserHolder> userHolderProvider;
    public final Provider<CurrencyService> currencyServiceProvider;

    public SelectAvailableCurrencyListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<CurrencyService> currencyServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.currencyServiceProvider = currencyServiceProvider;
    }

    @Override
    public Object get() {
        SelectAvailableCurrencyListHandler provided = new SelectAvailableCurrencyListHandler();
        // Each provider is asked once per get() call, so whether handlers share an instance
        // depends on that provider's binding.
        provided.userHolder = userHolderProvider.get();
        provided.currencyService = currencyServiceProvider.get();
        return provided;
    }
}
