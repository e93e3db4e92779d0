package app.di.providers2;

import a.a.a.a.a.e.t.factories.CatalogServiceImpl;

public final class RouterFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<CatalogServiceImpl> provider;

    public RouterFactory(ComponentModule module, q.a.a_2<CatalogServiceImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The CatalogServiceImpl is obtained before the module check. A null module then throws a
        // NullPointerException without a message.
        CatalogServiceImpl value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
