/*
 * Hands out the DemoServiceImpl produced by its injected provider, resolving it on each get() call
 * and null-checking it before return.
 */
package app.di.providers;

import a.a.a.a.a.e.t.factories.DemoServiceImpl;

public final class ServiceSettingsFactory implements dagger.internal.Factory {
    public final ServiceModule module;

    public final javax.inject.Provider<DemoServiceImpl> serviceSettingsProvider;

    public ServiceSettingsFactory(ServiceModule module, javax.inject.Provider<DemoServiceImpl> serviceSettingsProvider) {
        this.module = module;
        this.serviceSettingsProvider = serviceSettingsProvider;
    }

    @Override
    public Object get() {
        // Whether the same service comes back each time depends on the provider's binding scope.
        DemoServiceImpl service = serviceSettingsProvider.get();
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
