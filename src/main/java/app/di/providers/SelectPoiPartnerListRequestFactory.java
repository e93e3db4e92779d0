/*
 * Supplies a new SelectPoiPartnerListRequestImpl from its no-argument constructor on each call to
 * get().
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListRequestImpl;

public final class SelectPoiPartnerListRequestFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectPoiPartnerListRequestFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SelectPoiPartnerListRequestImpl request = new SelectPoiPartnerListRequestImpl();
        // Enforces the non-null contract; a value fresh from new always passes.
        dagger.internal.Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
