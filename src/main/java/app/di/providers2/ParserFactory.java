package app.di.providers2;

import app.service.providers.factories.document.CurrencyDocumentService;

public final class ParserFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<CurrencyDocumentService> provider;

    public ParserFactory(ComponentModule module, q.a.a_2<CurrencyDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried first, so a null module fails only after a
        // CurrencyDocumentService has been obtained.
        CurrencyDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
