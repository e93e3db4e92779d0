package app.di.providers2;

import a.a.a.a.a.e.t.factories.NewsRepository;

public final class ObserverFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<NewsRepository> provider;

    public ObserverFactory(ComponentModule module, q.a.a_2<NewsRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The NewsRepository is fetched before the module check. A null module then throws
        // NullPointerException with no message.
        NewsRepository value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
