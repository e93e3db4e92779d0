/*
 * Supplies a new DepositTypeRequestImpl, made with its no-argument constructor, on every call to
 * get().
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeRequestImpl;

public final class DepositTypeRequestFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public DepositTypeRequestFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        DepositTypeRequestImpl request = new DepositTypeRequestImpl();
        // Enforces the non-null provider contract; a value fresh from new always passes.
        dagger.internal.Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
