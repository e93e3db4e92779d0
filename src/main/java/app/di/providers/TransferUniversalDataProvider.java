/*
 * Builds a new, empty TransferUniversalDataDTOImpl each time get is called, so every caller
 * receives its own instance. A null module makes get throw NullPointerException before the object
 * is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTOImpl;

public final class TransferUniversalDataProvider implements Factory<Object> {
    public final FactoryModule module;

    public TransferUniversalDataProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final TransferUniversalDataDTOImpl data = new TransferUniversalDataDTOImpl();
        Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
        return data;
    }
}
