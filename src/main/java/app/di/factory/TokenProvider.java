package app.di.factory;

import actions.settings.certificate.ShowCertificatePasswordDialogHandler;
import q.a.a_2;

/**
 * Supplies the ShowCertificatePasswordDialogHandler from delegate, one delegate.get() per call
 * with no caching here.
 */
public final class TokenProvider implements m.b.c {

    public final NestedFactoryModule module;
    public final a_2<ShowCertificatePasswordDialogHandler> delegate;

    public TokenProvider(NestedFactoryModule module, a_2<ShowCertificatePasswordDialogHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public ShowCertificatePasswordDialogHandler get() {
        NestedFactoryModule module = this.module;
        ShowCertificatePasswordDialogHandler token = this.delegate.get();
        // throw null raises NullPointerException when module is null.
        if (module == null) {
            throw null;
        }
        l.h.a.a.d.l.t.b.f(token, "Cannot return null from a non-@Nullable @Provides method");
        return token;
    }
}
