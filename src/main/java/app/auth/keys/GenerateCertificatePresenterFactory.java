package app.auth.keys;

import app.cert.service.CertificateService;
import app.core.PdfUtils;
import app.service.UserService;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * {@link GenerateCertificatePresenter} factory.
 */
public final class GenerateCertificatePresenterFactory implements m.b.c {

    /**
     * Two CertificateService types are wired: this one from app.security.cert, the last field's
     * from app.cert.service.
     */
    public final a_2<app.security.cert.CertificateService> securityCertificateServiceProvider;
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<v.b.a.c> eventBusProvider;
    public final a_2<PdfUtils> pdfUtilsProvider;
    /**
     * Despite its name, certificateProvider supplies the UserService.
     */
    public final a_2<UserService> certificateProvider;
    public final a_2<CertificateService> certificateServiceProvider;

    public GenerateCertificatePresenterFactory(
            a_2<app.security.cert.CertificateService> securityCertificateServiceProvider,
            a_2<UserHolder> userHolderProvider,
            a_2<v.b.a.c> eventBusProvider,
            a_2<PdfUtils> pdfUtilsProvider,
            a_2<UserService> certificateProvider,
            a_2<CertificateService> certificateServiceProvider) {

        this.securityCertificateServiceProvider = securityCertificateServiceProvider;
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
        this.pdfUtilsProvider = pdfUtilsProvider;
        this.certificateProvider = certificateProvider;
        this.certificateServiceProvider = certificateServiceProvider;
    }

    @Override
    public GenerateCertificatePresenter get() {
        // A new presenter per call; all six fields are set after construction.
        GenerateCertificatePresenter presenter = new GenerateCertificatePresenter();

        // The order of the get() calls is the order dependencies are resolved; a throw stops the
        // rest.
        presenter.securityCertificateService = securityCertificateServiceProvider.get();
        presenter.userHolder = userHolderProvider.get();
        presenter.eventBus = eventBusProvider.get();
        presenter.pdfUtils = pdfUtilsProvider.get();
        presenter.userService = certificateProvider.get();
        presenter.certificateService = certificateServiceProvider.get();

        return presenter;
    }
}
