/*
 * Dagger factory that returns the NationalDocumentService supplied by its provider, throwing if
 * the module or that value is null.
 */
package app.di.providers2;

import app.service.user.document.NationalDocumentService;

public final class ResolverFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<NationalDocumentService> provider;

    public ResolverFactory(ComponentModule module, javax.inject.Provider<NationalDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        NationalDocumentService value = this.provider.get();
        // Checked after provider.get, so a null module still triggers the provider once.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
