/*
 * Dagger factory that constructs a fresh default request object for every get() call, after
 * confirming that the module reference is present.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.SendEditDocumentRequestImpl;

/**
 * Provides a default instance of {@link SendEditDocumentRequestImpl}.
 */
public final class SendEditDocumentRequestProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public SendEditDocumentRequestProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        SendEditDocumentRequestImpl impl = new SendEditDocumentRequestImpl();
        // A newly constructed object is never null, so this check cannot throw here.
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
