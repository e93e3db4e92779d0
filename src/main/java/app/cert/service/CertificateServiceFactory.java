/*
 * Builds a fresh LoadCertificatePresenter on every get() call and fills its fields by hand from
 * eight injected providers. Six providers are resolved while the presenter is built, so it
 * receives those instances directly, while the context and input-dialog providers are stored
 * unresolved for the presenter to call later.
 */
package app.cert.service;

import app.api.WsClient;
import app.core.AppPreferences;
import app.session.UserSession;
import app.security.cert.CertificateService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CryptedKeysRequest;

/**
 * get() returns a raw Object, so callers cast the presenter themselves.
 */
public final class CertificateServiceFactory implements Factory {

  public final Provider<WsClient> settingsProvider;
  public final Provider<Context> contextProvider;
  public final Provider<ShowInputDialogRequest> dialogRequestProvider;
  public final Provider<UserSession> sessionProvider;
  public final Provider<CryptedKeysRequest> cryptedKeysRequestProvider;
  /**
   * Typed by the imported app.security.cert.CertificateService, which shadows the same-named
   * interface of this package under Java's single-type-import rule.
   */
  public final Provider<CertificateService> certificateCryptoProvider;
  public final Provider<AppPreferences> keyStorageProvider;
  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public CertificateServiceFactory(
      Provider<WsClient> settingsProvider,
      Provider<Context> contextProvider,
      Provider<ShowInputDialogRequest> dialogRequestProvider,
      Provider<UserSession> sessionProvider,
      Provider<CryptedKeysRequest> cryptedKeysRequestProvider,
      Provider<CertificateService> certificateCryptoProvider,
      Provider<AppPreferences> keyStorageProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.dialogRequestProvider = dialogRequestProvider;
    this.sessionProvider = sessionProvider;
    this.cryptedKeysRequestProvider = cryptedKeysRequestProvider;
    this.certificateCryptoProvider = certificateCryptoProvider;
    this.keyStorageProvider = keyStorageProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    // Each call creates its own presenter, so fields set here are never shared between presenter
    // instances.
    LoadCertificatePresenter instance = new LoadCertificatePresenter();
    instance.settings = settingsProvider.get();
    // context and input request are handed over as providers, not as instances
    instance.contextProvider = contextProvider;
    instance.inputRequestProvider = dialogRequestProvider;
    instance.session = sessionProvider.get();
    // Each get() on these providers runs while the presenter is built, so any failure inside them
    // surfaces from this method.
    instance.cryptedKeysRequest = cryptedKeysRequestProvider.get();
    instance.certificateCrypto = certificateCryptoProvider.get();
    instance.keyStorage = keyStorageProvider.get();
    instance.eventBus = eventBusProvider.get();
    return instance;
  }
}
