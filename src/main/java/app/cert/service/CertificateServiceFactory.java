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

public final class CertificateServiceFactory implements Factory {

  public final Provider<WsClient> settingsProvider;
  public final Provider<Context> contextProvider;
  public final Provider<ShowInputDialogRequest> dialogRequestProvider;
  public final Provider<UserSession> cryptoServiceProvider;
  public final Provider<CryptedKeysRequest> cryptedKeysRequestProvider;
  public final Provider<CertificateService> certificateStoreProvider;
  public final Provider<AppPreferences> errorHandlerProvider;
  public final Provider<org.greenrobot.eventbus.EventBus> schedulerProvider;

  public CertificateServiceFactory(
      Provider<WsClient> settingsProvider,
      Provider<Context> contextProvider,
      Provider<ShowInputDialogRequest> dialogRequestProvider,
      Provider<UserSession> cryptoServiceProvider,
      Provider<CryptedKeysRequest> cryptedKeysRequestProvider,
      Provider<CertificateService> certificateStoreProvider,
      Provider<AppPreferences> errorHandlerProvider,
      Provider<org.greenrobot.eventbus.EventBus> schedulerProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.dialogRequestProvider = dialogRequestProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.cryptedKeysRequestProvider = cryptedKeysRequestProvider;
    this.certificateStoreProvider = certificateStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    LoadCertificatePresenter instance = new LoadCertificatePresenter();
    instance.settings = settingsProvider.get();
    // context and input request are handed over as providers, not as instances
    instance.contextProvider = contextProvider;
    instance.inputRequestProvider = dialogRequestProvider;
    instance.session = cryptoServiceProvider.get();
    instance.cryptedKeysRequest = cryptedKeysRequestProvider.get();
    instance.certificateCrypto = certificateStoreProvider.get();
    instance.keyStorage = errorHandlerProvider.get();
    instance.eventBus = schedulerProvider.get();
    return instance;
  }
}
