package app.dispatch.currency;

import app.service.CurrencyService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a fresh SelectAvailableCurrencyListHandler on every get() call and fills its public
 * fields after construction.
 */
public final class SelectAvailableCurrencyListHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<CurrencyService> currencyServiceProvider;

    public SelectAvailableCurrencyListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<CurrencyService> currencyServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.currencyServiceProvider = currencyServiceProvider;
    }

    @Override
    public Object get() {
        SelectAvailableCurrencyListHandler provided = new SelectAvailableCurrencyListHandler();
        // Both fields are assigned before the handler is returned, because its constructor sets
        // neither.
        provided.userHolder = userHolderProvider.get();
        provided.currencyService = currencyServiceProvider.get();
        return provided;
    }
}
