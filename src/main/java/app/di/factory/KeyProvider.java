/*
 * Returns the NotifyExternalCardsHandler produced by the delegate provider. It fails with a
 * NullPointerException if the stored module is null or the delegate returns null.
 */
package app.di.factory;

import app.card.actions.NotifyExternalCardsHandler;
import javax.inject.Provider;

public final class KeyProvider implements dagger.internal.Factory {

    public final NestedFactoryModule module;
    public final Provider<NotifyExternalCardsHandler> delegate;

    public KeyProvider(NestedFactoryModule module, Provider<NotifyExternalCardsHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public NotifyExternalCardsHandler get() {
        NestedFactoryModule module = this.module;
        NotifyExternalCardsHandler key = this.delegate.get();
        // The module check follows delegate.get(), so the delegate is always resolved first. The
        // module itself is not otherwise used here.
        if (module == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
