/*
 * Produces SelectCurrencyRateListWithoutLoginMaskedHandler instances. Each get() creates a new
 * handler, sets its userHolder and exchangeService fields from the stored providers, and returns
 * it as an Object.
 */
package dispatch.exchange.currencyrates;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.ExchangeRateService;

public final class SelectCurrencyRateListWithoutLoginMaskedHandlerProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public SelectCurrencyRateListWithoutLoginMaskedHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    /**
     * Same as calling the constructor, but the factory is returned under the handler-typed Factory
     * interface.
     */
    public static Factory<SelectCurrencyRateListWithoutLoginMaskedHandler> create(
            Provider<UserHolder> userHolderProvider, Provider<ExchangeRateService> exchangeServiceProvider) {
        return new SelectCurrencyRateListWithoutLoginMaskedHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        SelectCurrencyRateListWithoutLoginMaskedHandler instance = new SelectCurrencyRateListWithoutLoginMaskedHandler();
        instance.userHolder = userHolderProvider.get();
        // This assignment is the handler's only source for exchangeService; without it
        // executeAction would dereference null.
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
