/*
 * Returns the CardNoInputDialogHandler obtained from the delegate provider. It throws a
 * NullPointerException when the stored module is null or the delegate yields null.
 */
package app.di.factory;

import app.action.handlers.CardNoInputDialogHandler;
import javax.inject.Provider;

public final class ModelProvider implements dagger.internal.Factory {

    public final NestedFactoryModule module;
    public final Provider<CardNoInputDialogHandler> delegate;

    public ModelProvider(NestedFactoryModule module, Provider<CardNoInputDialogHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public CardNoInputDialogHandler get() {
        NestedFactoryModule module = this.module;
        CardNoInputDialogHandler model = this.delegate.get();
        // Runs after delegate.get(), so any side effects of resolving the handler happen even when
        // this check then throws.
        if (module == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
