/*
 * Supplies a new SelectAccountResponseImpl from its no-argument constructor on each get() call.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountResponseImpl;

public final class SelectAccountResponseFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public SelectAccountResponseFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SelectAccountResponseImpl response = new SelectAccountResponseImpl();
        // Throws NullPointerException with this message if null; a value fresh from new always
        // passes.
        dagger.internal.Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
