package app.di.providers2;

import app.service.providers.factories.document.ArchiveDocumentService;

public final class CacheFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<ArchiveDocumentService> provider;

    public CacheFactory(ComponentModule module, q.a.a_2<ArchiveDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider runs before the module check, so a null module still costs one
        // ArchiveDocumentService lookup.
        ArchiveDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
