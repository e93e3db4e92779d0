package app.di.factory;

import app.tariff.TariffHandler;
import q.a.a_2;

/**
 * Yields the TariffHandler from delegate unchanged; module is only checked for null, never called.
 */
public final class SettingsProvider implements m.b.c {

    public final NestedFactoryModule module;
    public final a_2<TariffHandler> delegate;

    public SettingsProvider(NestedFactoryModule module, a_2<TariffHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public TariffHandler get() {
        NestedFactoryModule module = this.module;
        TariffHandler settings = this.delegate.get();
        // throw null raises NullPointerException.
        if (module == null) {
            throw null;
        }
        l.h.a.a.d.l.t.b.f(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
