/*
 * Creates a fresh MapIntentFactory on every get call, so no instance is shared between callers. A
 * null module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import app.map.location.MapIntentFactory;
import dagger.internal.Preconditions;

public final class SessionStateProvider implements Factory<Object> {
    public final EventModule module;

    public SessionStateProvider(EventModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final MapIntentFactory factory = new MapIntentFactory();
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
