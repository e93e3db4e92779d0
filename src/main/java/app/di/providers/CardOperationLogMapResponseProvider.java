/*
 * Builds a new, empty CardOperationLogMapResponseImpl each time get is called, so every caller
 * receives its own instance. A null module makes get throw NullPointerException before the object
 * is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.CardOperationLogMapResponseImpl;

public final class CardOperationLogMapResponseProvider implements Factory<Object> {
    public final FactoryModule module;

    public CardOperationLogMapResponseProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final CardOperationLogMapResponseImpl response = new CardOperationLogMapResponseImpl();
        Preconditions.checkNotNull(response, "Cannot return null from a non-@Nullable @Provides method");
        return response;
    }
}
