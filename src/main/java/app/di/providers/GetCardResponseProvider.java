/*
 * Dagger factory that produces a fresh default response object per get() call; the module is
 * checked only for presence.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.GetCardResponseImpl;

/**
 * Provides a default instance of {@link GetCardResponseImpl}.
 */
public final class GetCardResponseProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public GetCardResponseProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        GetCardResponseImpl impl = new GetCardResponseImpl();
        // The object was just built with new, so this null check cannot fail.
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
