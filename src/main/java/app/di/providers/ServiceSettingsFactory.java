package app.di.providers;

import a.a.a.a.a.e.t.factories.DemoServiceImpl;

public final class ServiceSettingsFactory implements m.b.c {
    public final ServiceModule module;

    public final q.a.a_2<DemoServiceImpl> serviceSettingsProvider;

    public ServiceSettingsFactory(ServiceModule module, q.a.a_2<DemoServiceImpl> serviceSettingsProvider) {
        this.module = module;
        this.serviceSettingsProvider = serviceSettingsProvider;
    }

    /**
     * Passes through the DemoServiceImpl from its provider on each call; any sharing of that
     * instance is up to the provider.
     */
    @Override
    public Object get() {
        DemoServiceImpl service = serviceSettingsProvider.get();
        l.h.a.a.d.l.t.b.f(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
