package app.di.providers2;

import app.service.ExchangeRateService;
import a.a.a.a.a.e.t.factories.ExchangeService;

public final class ListenerFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<ExchangeService> provider;

    public ListenerFactory(ComponentModule module, q.a.a_2<ExchangeService> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only wraps the arguments in a new ListenerFactory. The declared type is ExchangeRateService,
     * while get() returns the provider's ExchangeService.
     */
    public static m.b.c<ExchangeRateService> create(ComponentModule module, q.a.a_2<ExchangeService> provider) {
        return new ListenerFactory(module, provider);
    }

    @Override
    public Object get() {
        // The provider runs before the module check.
        ExchangeService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
