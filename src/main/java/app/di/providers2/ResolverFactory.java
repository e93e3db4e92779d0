package app.di.providers2;

import app.service.providers.factories.document.NationalDocumentService;

public final class ResolverFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<NationalDocumentService> provider;

    public ResolverFactory(ComponentModule module, q.a.a_2<NationalDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried first, so a null module fails only after a
        // NationalDocumentService has been obtained.
        NationalDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
