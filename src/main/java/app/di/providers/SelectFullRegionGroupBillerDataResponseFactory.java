/*
 * Supplies a new SelectFullRegionGroupBillerDataResponseImpl from its no-argument constructor on
 * every get() call.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataResponseImpl;

public final class SelectFullRegionGroupBillerDataResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectFullRegionGroupBillerDataResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SelectFullRegionGroupBillerDataResponseImpl response = new SelectFullRegionGroupBillerDataResponseImpl();
        // Throws NullPointerException with this message on null; a value just created with new
        // always passes the check.
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
