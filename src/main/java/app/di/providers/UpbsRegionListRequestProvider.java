/*
 * Builds a new, empty UpbsRegionListRequestImpl each time get is called, so every caller receives
 * its own request object. A null module makes get throw NullPointerException before anything is
 * created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListRequestImpl;

public final class UpbsRegionListRequestProvider implements Factory<Object> {
    public final FactoryModule module;

    public UpbsRegionListRequestProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final UpbsRegionListRequestImpl request = new UpbsRegionListRequestImpl();
        Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
