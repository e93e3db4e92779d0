/*
 * Builds a ManageKeysPresenter on each get() call by constructing it and assigning seven fields
 * from stored providers. Those fields are the certificate service, dispatch, preferences, user
 * session, event bus, fingerprint authenticator and credential store. The constructor only keeps
 * the providers. Resolution happens inside get(), so each call asks every provider again and
 * returns a separate presenter.
 */
package app.auth.keys;

import app.core.AppPreferences;
import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.session.UserSession;
import app.cert.service.CertificateService;
import com.gwtplatform.dispatch.server.guice.AndroidDispatch;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter;

/**
 * {@link ManageKeysPresenter} factory.
 */
public final class ManageKeysPresenterFactory implements dagger.internal.Factory {

    /**
     * This is the app.cert.service CertificateService. It is assigned to
     * presenter.certificateService.
     */
    public final Provider<CertificateService> certificateServiceProvider;
    public final Provider<AndroidDispatch> dispatchProvider;
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    /**
     * Both fingerprint-related providers are resolved per get() call alongside the others. The
     * presenter receives whatever instances they return at that moment.
     */
    public final Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;
    public final Provider<CredentialStore> credentialStoreProvider;

    public ManageKeysPresenterFactory(
            Provider<CertificateService> certificateServiceProvider,
            Provider<AndroidDispatch> dispatchProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<UserSession> userSessionProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider,
            Provider<CredentialStore> credentialStoreProvider) {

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
        ManageKeysPresenter presenter = new ManageKeysPresenter();

        // Fields are set in the same order as the constructor parameters. A throwing provider
        // stops the sequence, and no presenter is returned.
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
