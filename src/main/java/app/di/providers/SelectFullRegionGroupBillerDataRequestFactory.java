/*
 * Supplies a new SelectFullRegionGroupBillerDataRequestImpl, made with its no-argument
 * constructor, each time get() is called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataRequestImpl;

public final class SelectFullRegionGroupBillerDataRequestFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectFullRegionGroupBillerDataRequestFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // One new request per call, so callers never share or overwrite each other's fields.
        SelectFullRegionGroupBillerDataRequestImpl request = new SelectFullRegionGroupBillerDataRequestImpl();
        dagger.internal.Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
