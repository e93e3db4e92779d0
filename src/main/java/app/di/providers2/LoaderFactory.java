package app.di.providers2;

import app.service.providers.factories.document.CurrencyExchangeService;

public final class LoaderFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<CurrencyExchangeService> provider;

    public LoaderFactory(ComponentModule module, q.a.a_2<CurrencyExchangeService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried first, so a null module fails only after a
        // CurrencyExchangeService has been obtained.
        CurrencyExchangeService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
