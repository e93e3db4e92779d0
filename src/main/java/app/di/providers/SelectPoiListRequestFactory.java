/*
 * Supplies a new SelectPoiListRequestImpl, built with its no-argument constructor, whenever get()
 * is called.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListRequestImpl;

public final class SelectPoiListRequestFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectPoiListRequestFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call yields its own request object rather than a shared one.
        SelectPoiListRequestImpl request = new SelectPoiListRequestImpl();
        dagger.internal.Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
