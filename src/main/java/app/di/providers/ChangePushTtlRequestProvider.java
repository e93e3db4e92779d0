/*
 * Builds a new, empty ChangePushTTLRequestImpl on every get call, so each caller gets its own
 * request object. A null module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequestImpl;

public final class ChangePushTtlRequestProvider implements Factory<Object> {
    public final FactoryModule module;

    public ChangePushTtlRequestProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final ChangePushTTLRequestImpl result = new ChangePushTTLRequestImpl();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
