package app.di.providers;

import app.soap.transport.SoapCallService;

public final class ConfigStoreFactory implements m.b.c {
    public final ServiceModule module;

    public final q.a.a_2<SoapCallService> soapCallServiceProvider;

    public ConfigStoreFactory(ServiceModule module,
                              q.a.a_2<SoapCallService> soapCallServiceProvider) {
        this.module = module;
        this.soapCallServiceProvider = soapCallServiceProvider;
    }

    /**
     * Hands back the SoapCallService from its provider on every call; whether that is one shared
     * instance depends on the provider.
     */
    @Override
    public Object get() {
        SoapCallService soapCallService = soapCallServiceProvider.get();
        l.h.a.a.d.l.t.b.f(soapCallService, "Cannot return null from a non-@Nullable @Provides method");
        return soapCallService;
    }
}
