/*
 * Dagger factory whose get passes through the CardRepository from its provider, rejecting a null
 * module or a null provided value.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.CardRepository;

public final class ClientFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<CardRepository> provider;

    public ClientFactory(ComponentModule module, javax.inject.Provider<CardRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CardRepository value = this.provider.get();
        // The module is never read; the test comes after provider.get has already run.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
