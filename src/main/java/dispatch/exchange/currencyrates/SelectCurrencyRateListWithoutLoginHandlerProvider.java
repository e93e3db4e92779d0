/*
 * Factory for SelectCurrencyRateListWithoutLoginHandler. get() constructs a handler, injects a
 * UserHolder and an ExchangeRateService from the held providers, and returns it, so each call
 * yields a separate object.
 */
package dispatch.exchange.currencyrates;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.ExchangeRateService;

public final class SelectCurrencyRateListWithoutLoginHandlerProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public SelectCurrencyRateListWithoutLoginHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    /**
     * Wraps the given providers in a new factory; no handler exists until get() is called.
     */
    public static Factory<SelectCurrencyRateListWithoutLoginHandler> create(
            Provider<UserHolder> userHolderProvider, Provider<ExchangeRateService> exchangeServiceProvider) {
        return new SelectCurrencyRateListWithoutLoginHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        SelectCurrencyRateListWithoutLoginHandler instance = new SelectCurrencyRateListWithoutLoginHandler();
        // The handler's executeAction does not read the user, but the field is still filled here.
        instance.userHolder = userHolderProvider.get();
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
