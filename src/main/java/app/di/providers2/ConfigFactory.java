package app.di.providers2;

import a.a.a.a.a.e.t.factories.PaymentServiceImpl;

public final class ConfigFactory implements m.b.c {
    public final ComponentModule.ModuleOptions options;
    public final q.a.a_2<PaymentServiceImpl> provider;

    public ConfigFactory(ComponentModule.ModuleOptions options, q.a.a_2<PaymentServiceImpl> provider) {
        this.options = options;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The options object is only checked for null, and only after the PaymentServiceImpl has
        // been obtained.
        PaymentServiceImpl value = this.provider.get();
        if (this.options == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
