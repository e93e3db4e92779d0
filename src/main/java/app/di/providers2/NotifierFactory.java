/*
 * Dagger factory that returns the MapDataService from its provider; its static create builds one
 * and types it as a factory of MapService.
 */
package app.di.providers2;

import app.service.MapService;
import a.a.a.a.a.e.t.factories.MapDataService;

public final class NotifierFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<MapDataService> provider;

    public NotifierFactory(ComponentModule module, javax.inject.Provider<MapDataService> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Wraps the constructor; the result is typed as a MapService factory, while get returns
     * whatever the MapDataService provider supplies.
     */
    public static dagger.internal.Factory<MapService> create(ComponentModule module, javax.inject.Provider<MapDataService> provider) {
        return new NotifierFactory(module, provider);
    }

    @Override
    public Object get() {
        MapDataService value = this.provider.get();
        // Checked after provider.get, so the provider runs before a null module throws.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
