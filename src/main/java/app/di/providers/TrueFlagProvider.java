/*
 * Always returns Boolean.TRUE, whatever the module holds; the module is only checked for null,
 * which throws NullPointerException.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class TrueFlagProvider implements Factory<Object> {
    public final FeatureFlagsModule module;

    public TrueFlagProvider(FeatureFlagsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        return Boolean.TRUE;
    }
}
