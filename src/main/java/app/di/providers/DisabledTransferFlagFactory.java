/*
 * Returns the shared Boolean.FALSE constant from get(); the stored FeatureFlagsModule does not
 * affect it.
 */
package app.di.providers;

public final class DisabledTransferFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public DisabledTransferFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
