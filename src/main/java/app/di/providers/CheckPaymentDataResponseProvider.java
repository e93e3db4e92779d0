/*
 * Builds a new, empty CheckPaymentDataResponseImpl each time get is called, so every caller
 * receives its own instance. A null module makes get throw NullPointerException before the object
 * is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataResponseImpl;

public final class CheckPaymentDataResponseProvider implements Factory<Object> {
    public final FactoryModule module;

    public CheckPaymentDataResponseProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final CheckPaymentDataResponseImpl response = new CheckPaymentDataResponseImpl();
        Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
