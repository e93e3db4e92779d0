package app.di.providers2;

import app.service.providers.factories.document.IndividualDocumentService;

public final class EncoderFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<IndividualDocumentService> provider;

    public EncoderFactory(ComponentModule module, q.a.a_2<IndividualDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried first, so a null module fails only after an
        // IndividualDocumentService has been obtained.
        IndividualDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
