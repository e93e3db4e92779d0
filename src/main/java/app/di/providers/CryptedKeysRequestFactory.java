/*
 * Supplies a new CryptedKeysRequestImpl, built with its no-argument constructor, on every get()
 * call.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CryptedKeysRequestImpl;

public final class CryptedKeysRequestFactory implements dagger.internal.Factory {
    public final FactoryModule module;

    public CryptedKeysRequestFactory(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // New object per call, so no two callers share one request instance or its fields.
        CryptedKeysRequestImpl request = new CryptedKeysRequestImpl();
        dagger.internal.Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
        return request;
    }
}
