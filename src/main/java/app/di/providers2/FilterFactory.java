/*
 * Dagger factory whose get yields the PaymentDocumentService from its provider as is, after null
 * checks on the module and the value.
 */
package app.di.providers2;

import app.document.api.PaymentDocumentService;

public final class FilterFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<PaymentDocumentService> provider;

    public FilterFactory(ComponentModule module, javax.inject.Provider<PaymentDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        PaymentDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null value fails here with this message rather than reaching the caller.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
