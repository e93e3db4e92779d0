/*
 * Dagger factory that returns the DepositDocumentService supplied by its provider, unchanged,
 * after null checks on module and value.
 */
package app.di.providers2;

import app.service.user.document.DepositDocumentService;

public final class MapperFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<DepositDocumentService> provider;

    public MapperFactory(ComponentModule module, javax.inject.Provider<DepositDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        DepositDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider throws here with this message.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
