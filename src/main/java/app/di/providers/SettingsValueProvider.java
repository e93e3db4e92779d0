/*
 * Returns whatever the module's isAddAccountToPaymentDetailsCredit yields on each call; no
 * checkNotNull is applied to it.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class SettingsValueProvider implements Factory<Object> {
    public final FeatureFlagsModule module;

    public SettingsValueProvider(FeatureFlagsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.isAddAccountToPaymentDetailsCredit();
    }
}
