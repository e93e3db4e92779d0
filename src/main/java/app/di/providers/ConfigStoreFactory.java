/*
 * Hands out the SoapCallService that the injected provider yields, resolving it on each get() call
 * rather than at construction.
 */
package app.di.providers;

import app.soap.transport.SoapCallService;

public final class ConfigStoreFactory implements dagger.internal.Factory {
    public final ServiceModule module;

    public final javax.inject.Provider<SoapCallService> soapCallServiceProvider;

    public ConfigStoreFactory(ServiceModule module,
                              javax.inject.Provider<SoapCallService> soapCallServiceProvider) {
        this.module = module;
        this.soapCallServiceProvider = soapCallServiceProvider;
    }

    @Override
    public Object get() {
        // Whether this is a shared or a new service depends on how the provider's binding is
        // scoped.
        SoapCallService soapCallService = soapCallServiceProvider.get();
        dagger.internal.Preconditions.checkNotNull(soapCallService, "Cannot return null from a non-@Nullable @Provides method");
        return soapCallService;
    }
}
