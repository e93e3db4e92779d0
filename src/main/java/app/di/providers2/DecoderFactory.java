package app.di.providers2;

import app.service.providers.factories.AlarmedObjectsService;

public final class DecoderFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<AlarmedObjectsService> provider;

    public DecoderFactory(ComponentModule module, q.a.a_2<AlarmedObjectsService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried first, so a null module fails only after an
        // AlarmedObjectsService has been obtained.
        AlarmedObjectsService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
