/*
 * Passes through the SelectCardListHandler from the injected provider, resolved anew on each get()
 * call and checked for null before return.
 */
package app.di.providers;

import app.card.actions.SelectCardListHandler;

public final class LocalStorageFactory implements dagger.internal.Factory {
    public final ContextModule module;

    public final javax.inject.Provider<SelectCardListHandler> realmLocalStorageProvider;

    public LocalStorageFactory(ContextModule module,
                               javax.inject.Provider<SelectCardListHandler> realmLocalStorageProvider) {
        this.module = module;
        this.realmLocalStorageProvider = realmLocalStorageProvider;
    }

    @Override
    public Object get() {
        // Whether this is a shared or a new handler depends on how the provider's binding is
        // scoped, not on this factory.
        SelectCardListHandler handler = realmLocalStorageProvider.get();
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
