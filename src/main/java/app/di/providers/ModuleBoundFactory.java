/*
 * Hands out the LoadCertificatePresenter that its injected provider yields, fetched on each get()
 * call and null-checked before return.
 */
package app.di.providers;

import app.cert.service.LoadCertificatePresenter;

public final class ModuleBoundFactory implements dagger.internal.Factory {
    public final ConfigHolder module;

    public final javax.inject.Provider<LoadCertificatePresenter> loadCertificateServiceProvider;

    public ModuleBoundFactory(ConfigHolder module, javax.inject.Provider<LoadCertificatePresenter> loadCertificateServiceProvider) {
        this.module = module;
        this.loadCertificateServiceProvider = loadCertificateServiceProvider;
    }

    @Override
    public Object get() {
        // Resolution is lazy: the provider is asked only when get() runs, and the scoping of that
        // binding decides instance reuse.
        LoadCertificatePresenter presenter = loadCertificateServiceProvider.get();
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
