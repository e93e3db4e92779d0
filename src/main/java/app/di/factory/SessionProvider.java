package app.di.factory;

import app.dispatch.action.ShowTimePickerHandler;
import q.a.a_2;

/**
 * Supplies a ShowTimePickerHandler; each get() queries delegate again rather than keeping the
 * first result.
 */
public final class SessionProvider implements m.b.c {

    public final NestedFactoryModule module;
    public final a_2<ShowTimePickerHandler> delegate;

    public SessionProvider(NestedFactoryModule module, a_2<ShowTimePickerHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public ShowTimePickerHandler get() {
        NestedFactoryModule module = this.module;
        ShowTimePickerHandler session = this.delegate.get();
        if (module == null) {
            throw null;
        }
        // The handler returned is the same reference delegate gave.
        l.h.a.a.d.l.t.b.f(session, "Cannot return null from a non-@Nullable @Provides method");
        return session;
    }
}
