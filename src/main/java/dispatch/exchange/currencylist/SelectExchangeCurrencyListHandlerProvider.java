/*
 * Builds SelectExchangeCurrencyListHandler instances for Dagger. Each get() call constructs a
 * fresh handler and fills its inherited userHolder field and its exchangeService field from the
 * two held providers. The handler is ready for executeAction only once get() has returned it.
 */
package dispatch.exchange.currencylist;

import app.service.ExchangeRateService;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectExchangeCurrencyListHandlerProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public SelectExchangeCurrencyListHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    /**
     * Only wraps the two providers in a new factory; nothing is resolved until get() is called.
     */
    public static Factory<SelectExchangeCurrencyListHandler> create(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        return new SelectExchangeCurrencyListHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        SelectExchangeCurrencyListHandler instance = new SelectExchangeCurrencyListHandler();
        // The providers are queried again on every get(), so whether handlers share one UserHolder
        // depends on how those providers are scoped.
        instance.userHolder = userHolderProvider.get();
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
