/*
 * Builds a new default request object on every get() call as a Dagger factory, after confirming
 * that a module was supplied.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequestImpl;

/**
 * Provides a default instance of {@link DocumentDetailRequestImpl}.
 */
public final class DocumentDetailRequestProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public DocumentDetailRequestProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            // Raises a NullPointerException when no module is present.
            throw null;
        }
        DocumentDetailRequestImpl impl = new DocumentDetailRequestImpl();
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        // Each call returns a distinct instance; nothing is cached.
        return impl;
    }
}
