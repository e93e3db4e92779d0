/*
 * Returns the service obtained from the injected provider unchanged, as a Dagger factory value. It
 * first checks that the module and the service are non-null.
 */
package app.di.providers;

import a.a.a.a.a.e.t.factories.BankNewsService;

public final class DelegatingStateProvider implements dagger.internal.Factory {
    public final PaymentModule module;

    public final javax.inject.Provider<BankNewsService> providerProvider;

    public DelegatingStateProvider(
            PaymentModule module, javax.inject.Provider<BankNewsService> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Object get() {
        PaymentModule instance = module;
        // Fetched before the module check, so the provider runs even if get() then throws.
        BankNewsService service = providerProvider.get();
        if (instance == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
