/*
 * Supplies UnmaskedSelectCurrencyRateListHandler instances. get() constructs one per call, injects
 * the UserHolder and ExchangeRateService obtained from the held providers, and returns it typed as
 * Object.
 */
package dispatch.exchange.currencyrates;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.ExchangeRateService;

public final class UnmaskedSelectCurrencyRateListHandlerProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public UnmaskedSelectCurrencyRateListHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    /**
     * Only wraps the two providers; resolution waits until get() is called.
     */
    public static Factory<UnmaskedSelectCurrencyRateListHandler> create(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        return new UnmaskedSelectCurrencyRateListHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        UnmaskedSelectCurrencyRateListHandler instance = new UnmaskedSelectCurrencyRateListHandler();
        instance.userHolder = userHolderProvider.get();
        // Both assignments must happen before the handler is used, because its executeAction calls
        // the service without a null check.
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
