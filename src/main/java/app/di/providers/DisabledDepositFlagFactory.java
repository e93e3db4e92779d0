/*
 * get() returns Boolean.FALSE on every call, independent of which FeatureFlagsModule instance was
 * supplied.
 */
package app.di.providers;

public final class DisabledDepositFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public DisabledDepositFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
