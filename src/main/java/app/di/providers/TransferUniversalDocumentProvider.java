/*
 * Builds a new, empty TransferUniversalDocumentDTOImpl each time get is called, so every caller
 * receives its own instance. A null module makes get throw NullPointerException before the object
 * is created.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTOImpl;

public final class TransferUniversalDocumentProvider implements Factory<Object> {
    public final FactoryModule module;

    public TransferUniversalDocumentProvider(FactoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw new NullPointerException();
        }
        final TransferUniversalDocumentDTOImpl doc = new TransferUniversalDocumentDTOImpl();
        Preconditions.checkNotNull(doc, "Cannot return null from a non-@Nullable @Provides method");
        return doc;
    }
}
