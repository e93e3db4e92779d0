package app.auth.keys;

import app.core.AppPreferences;
import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.session.UserSession;
import app.cert.service.CertificateService;
import com.gwtplatform.dispatch.server.guice.AndroidDispatch;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter;

/**
 * {@link ManageKeysPresenter} factory.
 */
public final class ManageKeysPresenterFactory implements m.b.c {

    public final a_2<CertificateService> certificateServiceProvider;
    public final a_2<AndroidDispatch> dispatchProvider;
    public final a_2<AppPreferences> preferencesProvider;
    public final a_2<UserSession> userSessionProvider;
    public final a_2<v.b.a.c> eventBusProvider;
    public final a_2<FingerprintAuthenticator> fingerprintAuthenticatorProvider;
    public final a_2<CredentialStore> credentialStoreProvider;

    /**
     * Seven distinct types, so a swapped argument fails to compile rather than wiring the wrong
     * dependency.
     */
    public ManageKeysPresenterFactory(
            a_2<CertificateService> certificateServiceProvider,
            a_2<AndroidDispatch> dispatchProvider,
            a_2<AppPreferences> preferencesProvider,
            a_2<UserSession> userSessionProvider,
            a_2<v.b.a.c> eventBusProvider,
            a_2<FingerprintAuthenticator> fingerprintAuthenticatorProvider,
            a_2<CredentialStore> credentialStoreProvider) {

        this.certificateServiceProvider = certificateServiceProvider;
        this.dispatchProvider = dispatchProvider;
        this.preferencesProvider = preferencesProvider;
        this.userSessionProvider = userSessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
        this.credentialStoreProvider = credentialStoreProvider;
    }

    @Override
    public ManageKeysPresenter get() {
        // A new presenter per call; every field is assigned after the no-argument constructor, so
        // none is set while it runs.
        ManageKeysPresenter presenter = new ManageKeysPresenter();

        // Suppliers are queried in this order; if one throws, later ones are not queried and no
        // presenter is returned.
        presenter.certificateService = certificateServiceProvider.get();
        presenter.dispatch = dispatchProvider.get();
        presenter.preferences = preferencesProvider.get();
        presenter.userSession = userSessionProvider.get();
        presenter.eventBus = eventBusProvider.get();
        presenter.fingerprintAuthenticator = fingerprintAuthenticatorProvider.get();
        presenter.credentialStore = credentialStoreProvider.get();

        return presenter;
    }
}
