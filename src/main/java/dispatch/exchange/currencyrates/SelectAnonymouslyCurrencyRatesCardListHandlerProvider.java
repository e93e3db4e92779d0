/*
 * Supplies SelectAnonymouslyCurrencyRatesCardListHandler instances. Each get() builds a new
 * handler and sets its userHolder and exchangeService fields from the stored providers. The
 * UserHolder is injected here even though this handler's executeAction does not use the current
 * user.
 */
package dispatch.exchange.currencyrates;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.ExchangeRateService;

public final class SelectAnonymouslyCurrencyRatesCardListHandlerProvider implements Factory {

    /**
     * Read on every get() call, although the handler's executeAction never consults the user.
     */
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ExchangeRateService> exchangeServiceProvider;

    public SelectAnonymouslyCurrencyRatesCardListHandlerProvider(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.exchangeServiceProvider = exchangeServiceProvider;
    }

    /**
     * Only stores the providers; resolving them is deferred until get() is called.
     */
    public static Factory<SelectAnonymouslyCurrencyRatesCardListHandler> create(Provider<UserHolder> userHolderProvider,
            Provider<ExchangeRateService> exchangeServiceProvider) {
        return new SelectAnonymouslyCurrencyRatesCardListHandlerProvider(userHolderProvider, exchangeServiceProvider);
    }

    @Override
    public Object get() {
        SelectAnonymouslyCurrencyRatesCardListHandler instance = new SelectAnonymouslyCurrencyRatesCardListHandler();
        instance.userHolder = userHolderProvider.get();
        instance.exchangeService = exchangeServiceProvider.get();
        return instance;
    }
}
