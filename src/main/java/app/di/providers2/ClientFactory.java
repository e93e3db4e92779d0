package app.di.providers2;

import a.a.a.a.a.e.t.factories.CardRepository;

public final class ClientFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<CardRepository> provider;

    public ClientFactory(ComponentModule module, q.a.a_2<CardRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The CardRepository is fetched first. A null module then throws NullPointerException with
        // no message.
        CardRepository value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
