/*
 * Builds a new, empty PoiDTOImpl on every get call, so each caller gets its own instance. A null
 * module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.mdservice.map.PoiDTOImpl;

public final class PoiDtoProvider implements Factory<Object> {
    public final FactoryModule module;

    public PoiDtoProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final PoiDTOImpl poi = new PoiDTOImpl();
        Preconditions.checkNotNull(poi, "Cannot return null from a non-@Nullable @Provides method");
        return poi;
    }
}
