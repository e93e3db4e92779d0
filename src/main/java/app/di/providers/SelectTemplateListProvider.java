/*
 * Builds and returns a new default response object on each get() call, acting as a Dagger factory
 * that depends on a non-null module.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponseImpl;

/**
 * Provides a default instance of {@link SelectTemplateListResponseImpl}.
 */
public final class SelectTemplateListProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public SelectTemplateListProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            // Throws a NullPointerException before construction when no module is present.
            throw null;
        }
        SelectTemplateListResponseImpl impl = new SelectTemplateListResponseImpl();
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
