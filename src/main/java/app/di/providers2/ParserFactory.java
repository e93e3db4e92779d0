/*
 * Dagger factory that returns the CurrencyDocumentService from its provider unchanged, throwing if
 * module or provided value is null.
 */
package app.di.providers2;

import app.service.user.document.CurrencyDocumentService;

public final class ParserFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<CurrencyDocumentService> provider;

    public ParserFactory(ComponentModule module, javax.inject.Provider<CurrencyDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        CurrencyDocumentService value = this.provider.get();
        // The module is never read; this check follows provider.get.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
