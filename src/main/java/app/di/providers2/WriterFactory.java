/*
 * Dagger factory that hands out the CreditPaymentApiImpl supplied by its provider, throwing if the
 * module or that value is null.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.CreditPaymentApiImpl;

public final class WriterFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<CreditPaymentApiImpl> provider;

    public WriterFactory(ComponentModule module, javax.inject.Provider<CreditPaymentApiImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CreditPaymentApiImpl value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider throws here with this message.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
