/*
 * Provides the fixed value Boolean.FALSE; the FeatureFlagsModule passed in does not change what
 * get() returns.
 */
package app.di.providers;

public final class DisabledBillingFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public DisabledBillingFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
