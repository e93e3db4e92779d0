package app.di.providers2;

import app.document.api.PaymentDocumentService;

public final class FilterFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<PaymentDocumentService> provider;

    public FilterFactory(ComponentModule module, q.a.a_2<PaymentDocumentService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The PaymentDocumentService is fetched before the module check. A null module then throws
        // NullPointerException with no message.
        PaymentDocumentService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
