/*
 * Builds a DemoGenerateCertificatePresenter on each get() call by constructing it and filling five
 * fields from stored providers. Those providers are the security certificate service, user holder,
 * event bus, PDF helper and settings service. The providers are only read inside get(), so each
 * call resolves them anew and yields a separate presenter.
 */
package app.auth.keys;

import app.core.PdfUtils;
import app.security.cert.CertificateService;
import app.service.SettingsService;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.DemoGenerateCertificatePresenter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * {@link DemoGenerateCertificatePresenter} factory.
 */
public final class DemoGenerateCertificatePresenterFactory implements dagger.internal.Factory {

    /**
     * Holds the app.security.cert CertificateService, not the app.cert.service one. get() writes
     * it into the presenter field named securityCertificateService.
     */
    public final Provider<CertificateService> certificateServiceProvider;
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final Provider<PdfUtils> pdfUtilsProvider;
    public final Provider<SettingsService> settingsServiceProvider;

    public DemoGenerateCertificatePresenterFactory(
            Provider<CertificateService> certificateServiceProvider,
            Provider<UserHolder> userHolderProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            Provider<PdfUtils> pdfUtilsProvider,
            Provider<SettingsService> settingsServiceProvider) {

        this.certificateServiceProvider = certificateServiceProvider;
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
        this.pdfUtilsProvider = pdfUtilsProvider;
        this.settingsServiceProvider = settingsServiceProvider;
    }

    @Override
    public DemoGenerateCertificatePresenter get() {
        DemoGenerateCertificatePresenter presenter = new DemoGenerateCertificatePresenter();

        // The field name on the presenter differs from this provider's name. When renaming, keep
        // the mapping from certificateServiceProvider to securityCertificateService.
        presenter.securityCertificateService = certificateServiceProvider.get();
        presenter.userHolder = userHolderProvider.get();
        presenter.eventBus = eventBusProvider.get();
        presenter.pdfUtils = pdfUtilsProvider.get();
        presenter.settingsService = settingsServiceProvider.get();

        return presenter;
    }

}
