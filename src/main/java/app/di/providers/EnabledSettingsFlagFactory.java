/*
 * Provides Boolean.TRUE from get() each time; the stored FeatureFlagsModule has no say in the
 * value.
 */
package app.di.providers;

public final class EnabledSettingsFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public EnabledSettingsFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
