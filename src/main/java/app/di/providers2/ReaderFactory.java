/*
 * Dagger factory whose get returns the ConversionDocumentService from its provider as is, after
 * null checks on the module and the value.
 */
package app.di.providers2;

import app.service.user.document.ConversionDocumentService;

public final class ReaderFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<ConversionDocumentService> provider;

    public ReaderFactory(ComponentModule module, javax.inject.Provider<ConversionDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ConversionDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider fails here with this message.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
