/*
 * Builds a new, empty QRPaymentDTOImpl on every get call, so each caller gets its own instance. A
 * null module makes get throw NullPointerException before anything is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.QRPaymentDTOImpl;

public final class QrPaymentProvider implements Factory<Object> {
    public final FactoryModule module;

    public QrPaymentProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final QRPaymentDTOImpl dto = new QRPaymentDTOImpl();
        Preconditions.checkNotNull(dto, "Cannot return null from a non-@Nullable @Provides method");
        return dto;
    }
}
