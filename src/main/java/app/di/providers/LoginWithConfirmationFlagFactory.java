/*
 * Reads isLoginWithConfirmation() from the held module on every get() and boxes it: false for
 * FeatureFlagsModule, true for PartnerFeatureFlagsModule.
 */
package app.di.providers;

public final class LoginWithConfirmationFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public LoginWithConfirmationFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return featureFlags.isLoginWithConfirmation();
    }
}
