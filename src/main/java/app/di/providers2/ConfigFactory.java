/*
 * Dagger factory that hands out the PaymentServiceImpl from its provider, guarded by ModuleOptions
 * rather than the module itself.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.PaymentServiceImpl;

public final class ConfigFactory implements dagger.internal.Factory {
    public final ComponentModule.ModuleOptions options;
    public final javax.inject.Provider<PaymentServiceImpl> provider;

    public ConfigFactory(ComponentModule.ModuleOptions options, javax.inject.Provider<PaymentServiceImpl> provider) {
        this.options = options;
        this.provider = provider;
    }

    @Override
    public Object get() {
        PaymentServiceImpl value = this.provider.get();
        // Only the options reference is checked, after provider.get, so the provider runs even
        // when options is null and this throws.
        if (this.options == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
