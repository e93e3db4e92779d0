package app.di.providers2;

import a.a.a.a.a.e.t.factories.AvailableCurrencyService;

public final class ValidatorFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<AvailableCurrencyService> provider;

    public ValidatorFactory(ComponentModule module, q.a.a_2<AvailableCurrencyService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried first, so a null module fails only after an
        // AvailableCurrencyService has been obtained.
        AvailableCurrencyService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
