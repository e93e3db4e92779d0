/*
 * Dagger factory that assembles a LoginPresenter on every get call. The EventBus goes through the
 * constructor. The remaining dependencies and configuration values are written into public fields
 * afterwards. Most providers are resolved once per build, but the two request providers are passed
 * on as Provider objects, so the presenter gets factories rather than instances. Several presenter
 * fields are named unlike the types put into them, so the wiring has to be checked by type.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequest;

/**
 * Factory class implements {@link Factory} and creates {@link LoginPresenter}
 */
public final class LoginPresenterProvider implements Factory {

  /**
   * Only providers are held here. Nothing is created until get runs, and each get calls every
   * resolved provider again; whether that yields new or shared objects depends on the bindings
   * behind them.
   */
  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<UserService> userServiceProvider;
  public final Provider<PushService> pushServiceProvider;
  public final Provider<CertificateService> certificateServiceProvider;
  public final Provider<app.security.cert.CertificateService> securityCertificateServiceProvider;
  public final Provider<UserSession> userSessionProvider;
  public final Provider<ChangePushTTLRequest> changePushTTLRequestProvider;
  public final Provider<PushRequest> pushRequestProvider;
  public final Provider<AppPreferences> preferencesProvider;
  public final Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;
  public final Provider<CredentialStore> credentialStoreProvider;
  public final Provider<SecretProvider> secretProviderProvider;
  public final Provider<PushSettings> pushSettingsProvider;
  /**
   * Three Boolean and two String providers carry plain configuration values. Each value is read
   * once per presenter build and copied into a field.
   */
  public final Provider<Boolean> contactWithBankProvider;
  public final Provider<Boolean> useCommonContactsProvider;
  public final Provider<Boolean> fingerprintEnabledProvider;
  public final Provider<String> pushServiceTypeProvider;
  public final Provider<String> notifyUrlSchemeProvider;
  public final Provider<Boolean> needPushConfirmationProvider;

  /**
   * Several parameters share the same type, such as the four Provider of Boolean and the two
   * Provider of String. Swapping two of them in a call still compiles but silently mixes up flags,
   * so keep the argument order aligned with the field list.
   */
  public LoginPresenterProvider(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<UserHolder> userHolderProvider,
      Provider<UserService> userServiceProvider, Provider<PushService> pushServiceProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<app.security.cert.CertificateService> securityCertificateServiceProvider,
      Provider<UserSession> userSessionProvider, Provider<ChangePushTTLRequest> changePushTTLRequestProvider,
      Provider<PushRequest> pushRequestProvider, Provider<AppPreferences> preferencesProvider,
      Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider,
      Provider<CredentialStore> credentialStoreProvider, Provider<SecretProvider> secretProviderProvider,
      Provider<PushSettings> pushSettingsProvider, Provider<Boolean> contactWithBankProvider,
      Provider<Boolean> useCommonContactsProvider, Provider<Boolean> fingerprintEnabledProvider,
      Provider<String> pushServiceTypeProvider, Provider<String> notifyUrlSchemeProvider,
      Provider<Boolean> needPushConfirmationProvider) {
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

  @Override
  public Object get() {
    // The EventBus is the only constructor argument. Every other value is assigned after
    // construction, so the presenter's constructor cannot use any of them.
    LoginPresenter result = new LoginPresenter(eventBusProvider.get());
    result.userHolder = userHolderProvider.get();
    // The UserService lands in the field named loginService.
    result.loginService = userServiceProvider.get();
    // The PushService lands in the field named preferences, while AppPreferences goes to
    // appSettings further down.
    result.preferences = pushServiceProvider.get();
    // the instance is created but not injected
    certificateServiceProvider.get();
    // The app.security CertificateService is stored in userStore, not the app.cert one fetched
    // just above.
    result.userStore = securityCertificateServiceProvider.get();
    // The UserSession is kept under the name settingsHolder.
    result.settingsHolder = userSessionProvider.get();
    // Both request providers are stored unresolved, so no ChangePushTTLRequest or PushRequest
    // object is created while the presenter is being built.
    result.tokenRequests = changePushTTLRequestProvider;
    result.pushRequests = pushRequestProvider;
    result.appSettings = preferencesProvider.get();
    // FingerprintAuthenticator goes to fingerprintManager, CredentialStore to
    // fingerprintCredentials and SecretProvider to credentialStore. The field called
    // credentialStore does not receive the CredentialStore.
    result.fingerprintManager = fingerprintAuthenticatorProvider.get();
    result.fingerprintCredentials = credentialStoreProvider.get();
    result.credentialStore = secretProviderProvider.get();
    result.pushPreferences = pushSettingsProvider.get();
    // Configuration values are copied at build time, so a change in what these providers return
    // later does not reach a presenter that already exists.
    result.contactWithBank = contactWithBankProvider.get();
    result.useCommonContacts = useCommonContactsProvider.get();
    result.fingerprintEnabled = fingerprintEnabledProvider.get();
    result.pushServiceType = pushServiceTypeProvider.get();
    result.notifyUrlScheme = notifyUrlSchemeProvider.get();
    result.needPushConfirmation = needPushConfirmationProvider.get();
    return result;
  }
}
