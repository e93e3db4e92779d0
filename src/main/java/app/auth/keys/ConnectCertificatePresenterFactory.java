/*
 * Builds a ConnectCertificatePresenter for each get() call. The constructor only stores five
 * providers. get() creates the presenter and assigns one field from each provider: certificate
 * service, confirmation service, dispatch, user session and event bus. Because resolution happens
 * per call and nothing is cached here, every call consults each provider again.
 */
package app.auth.keys;

import app.cert.service.CertificateService;
import app.service.ConfirmationService;
import app.session.UserSession;
import com.gwtplatform.dispatch.server.guice.AndroidDispatch;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter;

/**
 * {@link ConnectCertificatePresenter} factory.
 */
public final class ConnectCertificatePresenterFactory implements dagger.internal.Factory {

    /**
     * Provides the app.cert.service CertificateService, which differs from the app.security.cert
     * type used by the certificate-generation factories. It lands in presenter.certificateService.
     */
    public final Provider<CertificateService> certificateServiceProvider;
    public final Provider<ConfirmationService> confirmationServiceProvider;
    public final Provider<AndroidDispatch> dispatchProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public ConnectCertificatePresenterFactory(
            Provider<CertificateService> certificateServiceProvider,
            Provider<ConfirmationService> confirmationServiceProvider,
            Provider<AndroidDispatch> dispatchProvider,
            Provider<UserSession> userSessionProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider
    ) {
        this.certificateServiceProvider = certificateServiceProvider;
        this.confirmationServiceProvider = confirmationServiceProvider;
        this.dispatchProvider = dispatchProvider;
        this.userSessionProvider = userSessionProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ConnectCertificatePresenter get() {
        ConnectCertificatePresenter presenter = new ConnectCertificatePresenter();

        // Fields are assigned directly rather than through a constructor, so the presenter has
        // null fields until these lines run. It must not be used before get() returns.
        presenter.certificateService = certificateServiceProvider.get();
        presenter.confirmationService = confirmationServiceProvider.get();
        presenter.dispatch = dispatchProvider.get();
        presenter.userSession = userSessionProvider.get();
        presenter.eventBus = eventBusProvider.get();

        return presenter;
    }
}
