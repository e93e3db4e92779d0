/*
 * Supplies a new SelectAvailableCurrencyListResponseImpl each time get() is called, made with its
 * no-argument constructor.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.common.currency.SelectAvailableCurrencyListResponseImpl;

public final class SelectAvailableCurrencyListResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectAvailableCurrencyListResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A distinct object per call, so callers never share one response or its contents.
        SelectAvailableCurrencyListResponseImpl response = new SelectAvailableCurrencyListResponseImpl();
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
