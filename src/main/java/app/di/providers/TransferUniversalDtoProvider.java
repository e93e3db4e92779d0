/*
 * Builds a new, empty TransferUniversalDTOImpl each time get is called, so every caller receives
 * its own instance. A null module makes get throw NullPointerException before the object is
 * created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTOImpl;

public final class TransferUniversalDtoProvider implements Factory<Object> {
    public final FactoryModule module;

    public TransferUniversalDtoProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final TransferUniversalDTOImpl dto = new TransferUniversalDTOImpl();
        Preconditions.checkNotNull(dto, "Cannot return null from a non-@Nullable @Provides method");
        return dto;
    }
}
