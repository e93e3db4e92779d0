package app.auth.keys;

import app.core.PdfUtils;
import app.security.cert.CertificateService;
import app.service.SettingsService;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.android.application.mvp.DemoGenerateCertificatePresenter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * {@link DemoGenerateCertificatePresenter} factory.
 */
public final class DemoGenerateCertificatePresenterFactory implements m.b.c {

    /**
     * This CertificateService is the app.security.cert one, assigned to securityCertificateService
     * below.
     */
    public final a_2<CertificateService> certificateServiceProvider;
    /**
     * userHolder is whatever the supplier returns on each call; the factory does not hold it.
     */
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<v.b.a.c> eventBusProvider;
    public final a_2<PdfUtils> pdfUtilsProvider;
    public final a_2<SettingsService> settingsServiceProvider;

    public DemoGenerateCertificatePresenterFactory(
            a_2<CertificateService> certificateServiceProvider,
            a_2<UserHolder> userHolderProvider,
            a_2<v.b.a.c> eventBusProvider,
            a_2<PdfUtils> pdfUtilsProvider,
            a_2<SettingsService> settingsServiceProvider) {

        this.certificateServiceProvider = certificateServiceProvider;
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
        this.pdfUtilsProvider = pdfUtilsProvider;
        this.settingsServiceProvider = settingsServiceProvider;
    }

    @Override
    public DemoGenerateCertificatePresenter get() {
        // A new presenter per call, filled field by field after its constructor returns.
        DemoGenerateCertificatePresenter presenter = new DemoGenerateCertificatePresenter();

        // Suppliers run in this order; a throw from any drops the presenter.
        presenter.securityCertificateService = certificateServiceProvider.get();
        presenter.userHolder = userHolderProvider.get();
        presenter.eventBus = eventBusProvider.get();
        presenter.pdfUtils = pdfUtilsProvider.get();
        presenter.settingsService = settingsServiceProvider.get();

        return presenter;
    }

}
