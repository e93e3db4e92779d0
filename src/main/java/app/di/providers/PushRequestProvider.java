/*
 * Builds a new, empty PushRequestImpl on every get call, so each caller gets its own request
 * object. A null module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequestImpl;

public final class PushRequestProvider implements Factory<Object> {
    public final FactoryModule module;

    public PushRequestProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final PushRequestImpl request = new PushRequestImpl();
        Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
