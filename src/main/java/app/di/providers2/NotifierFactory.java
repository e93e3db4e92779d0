package app.di.providers2;

import app.service.MapService;
import a.a.a.a.a.e.t.factories.MapDataService;

public final class NotifierFactory implements m.b.c {
    public final ComponentModule module;
    public final q.a.a_2<MapDataService> provider;

    public NotifierFactory(ComponentModule module, q.a.a_2<MapDataService> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only wraps the arguments in a new NotifierFactory. The declared type is MapService, while
     * get() returns the provider's MapDataService.
     */
    public static m.b.c<MapService> create(ComponentModule module, q.a.a_2<MapDataService> provider) {
        return new NotifierFactory(module, provider);
    }

    @Override
    public Object get() {
        // The provider runs before the module check.
        MapDataService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        l.h.a.a.d.l.t.b.f(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
