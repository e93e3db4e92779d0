/*
 * Builds a new SelectCurrencyRateListHandler on every get() and injects the UserHolder and
 * ExchangeRateService obtained from the two providers it was created with. The handler's
 * executeAction relies on both being set.
 */
package dispatch.exchange.currencyrates;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.ExchangeRateService;

public final class SelectCurrencyRateListHandlerProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    /**
     * Both provider fields are final and set once in the constructor, so a given factory always
     * draws from the same pair of providers.
     */
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public SelectCurrencyRateListHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    public static Factory<SelectCurrencyRateListHandler> create(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        return new SelectCurrencyRateListHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        SelectCurrencyRateListHandler instance = new SelectCurrencyRateListHandler();
        instance.userHolder = userHolderProvider.get();
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
