/*
 * Returns Boolean.FALSE regardless of the module, unlike LoginWithConfirmationFlagFactory, which
 * reads isLoginWithConfirmation() and so follows subclass overrides.
 */
package app.di.providers;

public final class DisabledLoginConfirmationFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public DisabledLoginConfirmationFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
