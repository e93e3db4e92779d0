package app.di.providers;

import app.cert.service.LoadCertificatePresenter;

public final class ModuleBoundFactory implements m.b.c {
    public final ConfigHolder module;

    public final q.a.a_2<LoadCertificatePresenter> loadCertificateServiceProvider;

    public ModuleBoundFactory(ConfigHolder module, q.a.a_2<LoadCertificatePresenter> loadCertificateServiceProvider) {
        this.module = module;
        this.loadCertificateServiceProvider = loadCertificateServiceProvider;
    }

    /**
     * Each call asks the provider again and passes its LoadCertificatePresenter through; this
     * factory keeps no copy between calls.
     */
    @Override
    public Object get() {
        LoadCertificatePresenter presenter = loadCertificateServiceProvider.get();
        l.h.a.a.d.l.t.b.f(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
