/*
 * Builds an ExternalCertAuthorityListPresenter on each get() call. It constructs the presenter and
 * assigns its certificate service and event bus from the two stored providers, resolving both anew
 * every call.
 */
package app.auth.keys;

import app.cert.service.CertificateService;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.ExternalCertAuthorityListPresenter;

/**
 * {@link ExternalCertAuthorityListPresenter} factory.
 */
public final class ExternalCertAuthorityListPresenterFactory implements dagger.internal.Factory {

    public final Provider<CertificateService> certificateServiceProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public ExternalCertAuthorityListPresenterFactory(
            Provider<CertificateService> certificateServiceProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {

        this.certificateServiceProvider = certificateServiceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ExternalCertAuthorityListPresenter get() {
        ExternalCertAuthorityListPresenter presenter = new ExternalCertAuthorityListPresenter();

        // The provider yields the app.cert.service CertificateService, matching the import above.
        presenter.certificateService = certificateServiceProvider.get();
        presenter.eventBus = eventBusProvider.get();

        return presenter;
    }
}
