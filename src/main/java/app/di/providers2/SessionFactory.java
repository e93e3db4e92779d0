/*
 * Dagger factory whose get returns the SwiftDocumentService from its provider unchanged, after
 * null checks on module and value.
 */
package app.di.providers2;

import app.service.user.document.SwiftDocumentService;

public final class SessionFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<SwiftDocumentService> provider;

    public SessionFactory(ComponentModule module, javax.inject.Provider<SwiftDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        SwiftDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider fails here with this message.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
