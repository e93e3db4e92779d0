/*
 * Dagger factory whose get asks the injected provider for an ArchiveDocumentService and returns
 * that same instance unchanged.
 */
package app.di.providers2;

import app.service.user.document.ArchiveDocumentService;

public final class CacheFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<ArchiveDocumentService> provider;

    public CacheFactory(ComponentModule module, javax.inject.Provider<ArchiveDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ArchiveDocumentService value = this.provider.get();
        // The module is only null-checked, never used, and the check runs after provider.get, so
        // the provider is called even when this throws.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
