/*
 * Supplies a new DepositWithTermsResponseImpl built with its no-argument constructor each time
 * get() is called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsResponseImpl;

public final class DepositWithTermsResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public DepositWithTermsResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Fresh instance per call, so callers don't share one response object.
        DepositWithTermsResponseImpl response = new DepositWithTermsResponseImpl();
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
