/*
 * Creates SetExchangeCurrencyListHandler objects on demand. Each get() constructs a new handler
 * and injects the UserHolder and ExchangeRateService taken from the providers given to the
 * constructor or to create.
 */
package dispatch.exchange.currencylist;

import app.service.ExchangeRateService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SetExchangeCurrencyListHandlerProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public SetExchangeCurrencyListHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    /**
     * Equivalent to the constructor, but callers receive the result typed as a Factory of this
     * handler.
     */
    public static Factory<SetExchangeCurrencyListHandler> create(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        return new SetExchangeCurrencyListHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        // The fields are assigned after construction, so the handler's constructor cannot use
        // either dependency.
        SetExchangeCurrencyListHandler instance = new SetExchangeCurrencyListHandler();
        instance.userHolder = userHolderProvider.get();
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
