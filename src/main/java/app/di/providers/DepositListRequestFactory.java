/*
 * Supplies a new DepositListRequestImpl from its no-argument constructor each time get() is
 * called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListRequestImpl;

public final class DepositListRequestFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public DepositListRequestFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        DepositListRequestImpl request = new DepositListRequestImpl();
        // Throws NullPointerException with this message on a null value; a freshly built one
        // always passes.
        dagger.internal.Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
