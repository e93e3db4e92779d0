package app.auth.keys;

import app.cert.service.CertificateService;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.android.application.mvp.ExternalCertAuthorityListPresenter;

/**
 * {@link ExternalCertAuthorityListPresenter} factory.
 */
public final class ExternalCertAuthorityListPresenterFactory implements m.b.c {

    public final a_2<CertificateService> certificateServiceProvider;
    public final a_2<v.b.a.c> eventBusProvider;

    /**
     * Two distinct parameter types, so swapping them does not compile.
     */
    public ExternalCertAuthorityListPresenterFactory(
            a_2<CertificateService> certificateServiceProvider,
            a_2<v.b.a.c> eventBusProvider) {

        this.certificateServiceProvider = certificateServiceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ExternalCertAuthorityListPresenter get() {
        // Each call builds a separate presenter; fields are set after its constructor.
        ExternalCertAuthorityListPresenter presenter = new ExternalCertAuthorityListPresenter();

        // Uses the app.cert.service CertificateService.
        presenter.certificateService = certificateServiceProvider.get();
        presenter.eventBus = eventBusProvider.get();

        return presenter;
    }
}
