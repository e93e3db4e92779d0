/*
 * Supplies a new ContragentListRequestImpl from its no-argument constructor each time get() is
 * called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequestImpl;

public final class ContragentListRequestFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public ContragentListRequestFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContragentListRequestImpl request = new ContragentListRequestImpl();
        // Throws NullPointerException with this message on null; a value just built with new
        // always passes.
        dagger.internal.Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
