/*
 * Always supplies Boolean.FALSE, no matter which FeatureFlagsModule or subclass it was constructed
 * with.
 */
package app.di.providers;

public final class DisabledSettingsFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public DisabledSettingsFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
