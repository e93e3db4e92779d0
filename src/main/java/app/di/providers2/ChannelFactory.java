package app.di.providers2;

import a.a.a.a.a.e.t.factories.AccountRepository;

public final class ChannelFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<AccountRepository> provider;

    public ChannelFactory(ComponentModule module, q.a.a_2<AccountRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The AccountRepository is fetched before the module check. A null module throws
        // NullPointerException with no message.
        AccountRepository value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
