package app.di.providers;

import app.card.actions.SelectCardListHandler;

public final class LocalStorageFactory implements m.b.c {
    public final ContextModule module;

    public final q.a.a_2<SelectCardListHandler> realmLocalStorageProvider;

    public LocalStorageFactory(ContextModule module,
                               q.a.a_2<SelectCardListHandler> realmLocalStorageProvider) {
        this.module = module;
        this.realmLocalStorageProvider = realmLocalStorageProvider;
    }

    /**
     * Returns the SelectCardListHandler its provider yields on each call; this factory caches
     * nothing, so instance lifetime rests with the provider.
     */
    @Override
    public Object get() {
        SelectCardListHandler handler = realmLocalStorageProvider.get();
        l.h.a.a.d.l.t.b.f(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
