package app.di.providers2;

import app.service.providers.factories.document.SwiftDocumentService;

public final class SessionFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<SwiftDocumentService> provider;

    public SessionFactory(ComponentModule module, q.a.a_2<SwiftDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried first, so a null module fails only after a SwiftDocumentService
        // has already been obtained.
        SwiftDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
