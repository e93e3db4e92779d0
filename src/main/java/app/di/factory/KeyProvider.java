package app.di.factory;

import app.card.actions.NotifyExternalCardsHandler;
import q.a.a_2;

public final class KeyProvider implements m.b.c {

    public final NestedFactoryModule module;
    public final a_2<NotifyExternalCardsHandler> delegate;

    public KeyProvider(NestedFactoryModule module, a_2<NotifyExternalCardsHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public NotifyExternalCardsHandler get() {
        NestedFactoryModule module = this.module;
        // This is fetched before the module check, so delegate.get() runs even when module is
        // null.
        NotifyExternalCardsHandler key = this.delegate.get();
        if (module == null) {
            throw null;
        }
        l.h.a.a.d.l.t.b.f(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
