/*
 * Returns Boolean.TRUE from every get() call, as a Dagger factory, provided a module was supplied.
 */
package app.di.providers;

public final class DefaultTrueProvider implements dagger.internal.Factory {
    public final FeatureFlagsModule module;

    public DefaultTrueProvider(FeatureFlagsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            // Raises a NullPointerException when the module is missing.
            throw null;
        }
        return Boolean.TRUE;
    }
}
