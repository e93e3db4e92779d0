/*
 * Supplies the constant Boolean.TRUE on every get() call, whatever FeatureFlagsModule instance it
 * holds.
 */
package app.di.providers;

public final class EnabledMapFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public EnabledMapFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
