/*
 * Dagger factory whose get returns the CardServiceImpl from its provider unchanged, after checking
 * module and value for null.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.CardServiceImpl;

public final class HandlerFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<CardServiceImpl> provider;

    public HandlerFactory(ComponentModule module, javax.inject.Provider<CardServiceImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CardServiceImpl value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider fails here with this message.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
