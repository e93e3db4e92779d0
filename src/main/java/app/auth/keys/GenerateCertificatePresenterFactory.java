/*
 * Builds a GenerateCertificatePresenter on each get() call. It constructs the presenter and fills
 * six fields from the providers passed to the constructor. The presenter receives two distinct
 * CertificateService types, one from app.security.cert and one from app.cert.service, through
 * separate providers. Every provider is resolved again on each call, giving a new presenter each
 * time.
 */
package app.auth.keys;

import app.cert.service.CertificateService;
import app.core.PdfUtils;
import app.service.UserService;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.GenerateCertificatePresenter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * {@link GenerateCertificatePresenter} factory.
 */
public final class GenerateCertificatePresenterFactory implements dagger.internal.Factory {

    /**
     * Fully qualified because the imported CertificateService is the app.cert.service type. This
     * one feeds presenter.securityCertificateService.
     */
    public final Provider<app.security.cert.CertificateService> securityCertificateServiceProvider;
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final Provider<PdfUtils> pdfUtilsProvider;
    /**
     * Despite its name, this provider supplies the UserService that get() writes to
     * presenter.userService.
     */
    public final Provider<UserService> certificateProvider;
    public final Provider<CertificateService> certificateServiceProvider;

    public GenerateCertificatePresenterFactory(
            Provider<app.security.cert.CertificateService> securityCertificateServiceProvider,
            Provider<UserHolder> userHolderProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            Provider<PdfUtils> pdfUtilsProvider,
            Provider<UserService> certificateProvider,
            Provider<CertificateService> certificateServiceProvider) {

        this.securityCertificateServiceProvider = securityCertificateServiceProvider;
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
        this.pdfUtilsProvider = pdfUtilsProvider;
        this.certificateProvider = certificateProvider;
        this.certificateServiceProvider = certificateServiceProvider;
    }

    @Override
    public GenerateCertificatePresenter get() {
        GenerateCertificatePresenter presenter = new GenerateCertificatePresenter();

        presenter.securityCertificateService = securityCertificateServiceProvider.get();
        presenter.userHolder = userHolderProvider.get();
        presenter.eventBus = eventBusProvider.get();
        presenter.pdfUtils = pdfUtilsProvider.get();
        presenter.userService = certificateProvider.get();
        // The app.cert.service CertificateService goes here, while the app.security.cert one went
        // to securityCertificateService above. Swapping the two providers would not compile
        // because their types differ.
        presenter.certificateService = certificateServiceProvider.get();

        return presenter;
    }
}
