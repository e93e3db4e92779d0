/*
 * Returns the ShowCertificatePasswordDialogHandler from the delegate provider. It throws a
 * NullPointerException when the stored module is null or the delegate produces null.
 */
package app.di.factory;

import actions.settings.certificate.ShowCertificatePasswordDialogHandler;
import javax.inject.Provider;

public final class TokenProvider implements dagger.internal.Factory {

    public final NestedFactoryModule module;
    public final Provider<ShowCertificatePasswordDialogHandler> delegate;

    public TokenProvider(NestedFactoryModule module, Provider<ShowCertificatePasswordDialogHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public ShowCertificatePasswordDialogHandler get() {
        NestedFactoryModule module = this.module;
        ShowCertificatePasswordDialogHandler token = this.delegate.get();
        // Checked after delegate.get(), so the handler is resolved even if this then throws.
        if (module == null) {
            throw null;
        }
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // delegate returned null.
        dagger.internal.Preconditions.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
