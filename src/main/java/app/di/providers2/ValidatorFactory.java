/*
 * Dagger factory whose get returns the AvailableCurrencyService from its provider as is, after
 * null checks on the module and the value.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.AvailableCurrencyService;

public final class ValidatorFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<AvailableCurrencyService> provider;

    public ValidatorFactory(ComponentModule module, javax.inject.Provider<AvailableCurrencyService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AvailableCurrencyService value = this.provider.get();
        // The module is only checked, never used, and only after provider.get.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
