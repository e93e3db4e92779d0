/*
 * Dagger factory that returns whatever the AccountRepository provider supplies, after requiring a
 * non-null module and a non-null result.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.AccountRepository;

public final class ChannelFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<AccountRepository> provider;

    public ChannelFactory(ComponentModule module, javax.inject.Provider<AccountRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountRepository value = this.provider.get();
        // Runs after provider.get, so a null module still triggers the provider once before the
        // NullPointerException.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
