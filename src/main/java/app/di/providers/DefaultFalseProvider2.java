/*
 * Dagger factory that always returns Boolean.FALSE once the module reference is confirmed
 * non-null.
 */
package app.di.providers;

public final class DefaultFalseProvider2 implements dagger.internal.Factory {
    public final FeatureFlagsModule module;

    public DefaultFalseProvider2(FeatureFlagsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        return Boolean.FALSE;
    }
}
