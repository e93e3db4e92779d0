/*
 * get() returns the constant Boolean.FALSE whatever FeatureFlagsModule subclass was passed in, so
 * overrides don't change it.
 */
package app.di.providers;

public final class DisabledAddAccountCreditFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public DisabledAddAccountCreditFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
