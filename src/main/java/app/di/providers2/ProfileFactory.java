/*
 * Dagger factory handing out the DepositServiceImpl from its provider, guarded by a ModuleOptions
 * reference instead of the module.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.DepositServiceImpl;

public final class ProfileFactory implements dagger.internal.Factory {
    public final ComponentModule.ModuleOptions options;
    public final javax.inject.Provider<DepositServiceImpl> provider;

    public ProfileFactory(ComponentModule.ModuleOptions options, javax.inject.Provider<DepositServiceImpl> provider) {
        this.options = options;
        this.provider = provider;
    }

    @Override
    public Object get() {
        DepositServiceImpl value = this.provider.get();
        // Only options is checked, after provider.get, so the provider runs even when this throws.
        if (this.options == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
