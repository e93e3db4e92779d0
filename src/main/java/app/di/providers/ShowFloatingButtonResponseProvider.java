/*
 * Dagger factory that returns a newly constructed default response object on each get() call, once
 * a non-null module is confirmed.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonResponseImpl;

public final class ShowFloatingButtonResponseProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public ShowFloatingButtonResponseProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            // Throwing null raises a NullPointerException before anything is built.
            throw null;
        }
        ShowFloatingButtonResponseImpl impl = new ShowFloatingButtonResponseImpl();
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
