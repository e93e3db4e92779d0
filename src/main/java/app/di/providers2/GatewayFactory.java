package app.di.providers2;

import a.a.a.a.a.e.t.factories.ConfirmationApiImpl;

public final class GatewayFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<ConfirmationApiImpl> provider;

    public GatewayFactory(ComponentModule module, q.a.a_2<ConfirmationApiImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider runs before the module check, so a null module still triggers one
        // ConfirmationApiImpl lookup before the exception.
        ConfirmationApiImpl value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
