/*
 * Dagger factory that returns the IndividualDocumentService supplied by its provider, throwing if
 * the module or the supplied value is null.
 */
package app.di.providers2;

import app.service.user.document.IndividualDocumentService;

public final class EncoderFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<IndividualDocumentService> provider;

    public EncoderFactory(ComponentModule module, javax.inject.Provider<IndividualDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        IndividualDocumentService value = this.provider.get();
        // Checked after provider.get, so the provider is called before a null module throws.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
