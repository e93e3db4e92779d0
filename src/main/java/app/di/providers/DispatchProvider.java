/*
 * Returns the MaskedDispatch taken from the injected provider each time get runs, with no caching
 * here. The upstream provider is called before the module null check, so it runs even when get
 * then throws NullPointerException; a null dispatch fails checkNotNull.
 */
package app.di.providers;

import dagger.internal.Factory;

import com.gwtplatform.dispatch.server.guice.AndroidDispatch;
import com.gwtplatform.dispatch.server.guice.MaskedDispatch;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DispatchProvider implements Factory {
    public final EventModule module;
    public final Provider<MaskedDispatch> dispatcherProvider;

    public DispatchProvider(EventModule module, Provider<MaskedDispatch> dispatcherProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Wraps the two arguments in a new DispatchProvider and exposes it as a Factory of
     * AndroidDispatch.
     */
    public static Factory<AndroidDispatch> create(EventModule module, Provider<MaskedDispatch> dispatcherProvider) {
        return new DispatchProvider(module, dispatcherProvider);
    }

    @Override
    public Object get() {
        final MaskedDispatch dispatch = dispatcherProvider.get();
        if (module == null) {
            throw new NullPointerException();
        }
        Preconditions.checkNotNull(dispatch, "Cannot return null from a non-@Nullable @Provides method");
        return dispatch;
    }
}
