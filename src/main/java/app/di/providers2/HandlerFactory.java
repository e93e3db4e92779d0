package app.di.providers2;

import a.a.a.a.a.e.t.factories.CardServiceImpl;

public final class HandlerFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<CardServiceImpl> provider;

    public HandlerFactory(ComponentModule module, q.a.a_2<CardServiceImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider runs before the module check, so a null module still triggers one
        // CardServiceImpl lookup.
        CardServiceImpl value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
