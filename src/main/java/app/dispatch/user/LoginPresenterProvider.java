package app.dispatch.user;

import app.cert.service.CertificateService;
import app.core.AppPreferences;
import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.fingerprint.SecretProvider;
import app.push.PushSettings;
import app.service.PushService;
import app.service.UserService;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequest;

/**
 * Factory class implements {@link c} and creates {@link LoginPresenter}
 */
public final class LoginPresenterProvider implements c {

  /**
   * Written fully qualified because c in this file already names the imported m.b.c.
   */
  public final a_2<v.b.a.c> eventBusProvider;
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<UserService> userServiceProvider;
  public final a_2<PushService> pushServiceProvider;
  public final a_2<CertificateService> certificateServiceProvider;
  /**
   * There are two CertificateService types; only this one, from app.security.cert, is stored on
   * the presenter.
   */
  public final a_2<app.security.cert.CertificateService> securityCertificateServiceProvider;
  public final a_2<UserSession> userSessionProvider;
  public final a_2<ChangePushTTLRequest> changePushTTLRequestProvider;
  public final a_2<PushRequest> pushRequestProvider;
  public final a_2<AppPreferences> preferencesProvider;
  public final a_2<FingerprintAuthenticator> fingerprintAuthenticatorProvider;
  public final a_2<CredentialStore> credentialStoreProvider;
  public final a_2<SecretProvider> secretProviderProvider;
  public final a_2<PushSettings> pushSettingsProvider;
  public final a_2<Boolean> contactWithBankProvider;
  public final a_2<Boolean> useCommonContactsProvider;
  public final a_2<Boolean> fingerprintEnabledProvider;
  public final a_2<String> pushServiceTypeProvider;
  public final a_2<String> notifyUrlSchemeProvider;
  public final a_2<Boolean> needPushConfirmationProvider;

  public LoginPresenterProvider(a_2<v.b.a.c> eventBusProvider, a_2<UserHolder> userHolderProvider,
      a_2<UserService> userServiceProvider, a_2<PushService> pushServiceProvider,
      a_2<CertificateService> certificateServiceProvider,
      a_2<app.security.cert.CertificateService> securityCertificateServiceProvider,
      a_2<UserSession> userSessionProvider, a_2<ChangePushTTLRequest> changePushTTLRequestProvider,
      a_2<PushRequest> pushRequestProvider, a_2<AppPreferences> preferencesProvider,
      a_2<FingerprintAuthenticator> fingerprintAuthenticatorProvider,
      a_2<CredentialStore> credentialStoreProvider, a_2<SecretProvider> secretProviderProvider,
      a_2<PushSettings> pushSettingsProvider, a_2<Boolean> contactWithBankProvider,
      a_2<Boolean> useCommonContactsProvider, a_2<Boolean> fingerprintEnabledProvider,
      a_2<String> pushServiceTypeProvider, a_2<String> notifyUrlSchemeProvider,
      a_2<Boolean> needPushConfirmationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.securityCertificateServiceProvider = securityCertificateServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.changePushTTLRequestProvider = changePushTTLRequestProvider;
    this.pushRequestProvider = pushRequestProvider;
    this.preferencesProvider = preferencesProvider;
    this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.secretProviderProvider = secretProviderProvider;
    this.pushSettingsProvider = pushSettingsProvider;
    this.contactWithBankProvider = contactWithBankProvider;
    this.useCommonContactsProvider = useCommonContactsProvider;
    this.fingerprintEnabledProvider = fingerprintEnabledProvider;
    this.pushServiceTypeProvider = pushServiceTypeProvider;
    this.notifyUrlSchemeProvider = notifyUrlSchemeProvider;
    this.needPushConfirmationProvider = needPushConfirmationProvider;
  }

  /**
   * Each call builds a new presenter and calls get() once on every source except the two request
   * sources.
   */
  @Override
  public Object get() {
    // The event bus is the only constructor argument; every other dependency is assigned
    // afterwards, so the constructor cannot use them.
    LoginPresenter result = new LoginPresenter(eventBusProvider.get());
    result.userHolder = userHolderProvider.get();
    result.userService = userServiceProvider.get();
    result.pushService = pushServiceProvider.get();
    // the instance is created but not injected
    certificateServiceProvider.get();
    result.securityCertificateService = securityCertificateServiceProvider.get();
    result.userSession = userSessionProvider.get();
    // These two are handed over as sources, not values, so the presenter decides when and how
    // often to call get().
    result.changePushTTLRequestProvider = changePushTTLRequestProvider;
    result.pushRequestProvider = pushRequestProvider;
    result.preferences = preferencesProvider.get();
    result.fingerprintAuthenticator = fingerprintAuthenticatorProvider.get();
    result.credentialStore = credentialStoreProvider.get();
    result.secretProvider = secretProviderProvider.get();
    result.pushSettings = pushSettingsProvider.get();
    // The Boolean and String settings are read once here and copied into fields of this presenter.
    result.contactWithBank = contactWithBankProvider.get();
    result.useCommonContacts = useCommonContactsProvider.get();
    result.fingerprintEnabled = fingerprintEnabledProvider.get();
    result.pushServiceType = pushServiceTypeProvider.get();
    result.notifyUrlScheme = notifyUrlSchemeProvider.get();
    result.needPushConfirmation = needPushConfirmationProvider.get();
    return result;
  }
}
