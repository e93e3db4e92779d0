package app.auth.keys;

import app.cert.service.CertificateService;
import app.service.ConfirmationService;
import app.session.UserSession;
import com.gwtplatform.dispatch.server.guice.AndroidDispatch;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter;

/**
 * {@link ConnectCertificatePresenter} factory.
 */
public final class ConnectCertificatePresenterFactory implements m.b.c {

    public final a_2<CertificateService> certificateServiceProvider;
    public final a_2<ConfirmationService> confirmationServiceProvider;
    public final a_2<AndroidDispatch> dispatchProvider;
    public final a_2<UserSession> userSessionProvider;
    public final a_2<v.b.a.c> eventBusProvider;

    /**
     * All five types differ, so argument order mistakes are caught at compile time.
     */
    public ConnectCertificatePresenterFactory(
            a_2<CertificateService> certificateServiceProvider,
            a_2<ConfirmationService> confirmationServiceProvider,
            a_2<AndroidDispatch> dispatchProvider,
            a_2<UserSession> userSessionProvider,
            a_2<v.b.a.c> eventBusProvider
    ) {
        this.certificateServiceProvider = certificateServiceProvider;
        this.confirmationServiceProvider = confirmationServiceProvider;
        this.dispatchProvider = dispatchProvider;
        this.userSessionProvider = userSessionProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ConnectCertificatePresenter get() {
        // Built fresh per call; fields are injected after construction, so the constructor sees
        // none of them.
        ConnectCertificatePresenter presenter = new ConnectCertificatePresenter();

        // Uses the app.cert.service CertificateService, not the app.security.cert one.
        presenter.certificateService = certificateServiceProvider.get();
        presenter.confirmationService = confirmationServiceProvider.get();
        presenter.dispatch = dispatchProvider.get();
        presenter.userSession = userSessionProvider.get();
        // If any supplier throws, the partly filled presenter is dropped.
        presenter.eventBus = eventBusProvider.get();

        return presenter;
    }
}
