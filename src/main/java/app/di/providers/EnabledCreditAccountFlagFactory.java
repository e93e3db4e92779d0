/*
 * get() returns Boolean.TRUE as a constant; it does not read isAddAccountToPaymentDetailsCredit(),
 * so module overrides leave it unchanged.
 */
package app.di.providers;

public final class EnabledCreditAccountFlagFactory implements dagger.internal.Factory {
    public final FeatureFlagsModule featureFlags;

    public EnabledCreditAccountFlagFactory(FeatureFlagsModule featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
