/*
 * Creates SelectCurrencyRatesCardListHandler instances for dependency injection. Every get() makes
 * a fresh handler and fills its userHolder and exchangeService from the two held providers before
 * returning it, so executeAction can reach the service.
 */
package dispatch.exchange.currencyrates;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.ExchangeRateService;

public final class SelectCurrencyRatesCardListHandlerProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public SelectCurrencyRatesCardListHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    /**
     * Only stores the two providers in a new factory; no handler is built until get() runs.
     */
    public static Factory<SelectCurrencyRatesCardListHandler> create(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        return new SelectCurrencyRatesCardListHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        SelectCurrencyRatesCardListHandler instance = new SelectCurrencyRatesCardListHandler();
        instance.userHolder = userHolderProvider.get();
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
