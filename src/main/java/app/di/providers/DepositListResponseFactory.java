/*
 * Supplies a new DepositListResponseImpl each time get() is called, built with its no-argument
 * constructor.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponseImpl;

public final class DepositListResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public DepositListResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // One object per call, so each caller works on its own response.
        DepositListResponseImpl response = new DepositListResponseImpl();
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
