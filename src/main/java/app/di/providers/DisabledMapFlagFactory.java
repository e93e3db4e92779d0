/*
 * Provides the constant Boolean.FALSE from get(), whatever FeatureFlagsModule subclass is held in
 * featureFlags.
 */
package app.di.providers;

public final class DisabledMapFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public DisabledMapFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
