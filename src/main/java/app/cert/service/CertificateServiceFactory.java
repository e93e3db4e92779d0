package app.cert.service;

import app.api.WsClient;
import app.core.AppPreferences;
import app.session.UserSession;
import app.storage.Storage;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CryptedKeysRequest;

public final class CertificateServiceFactory implements c {

  public final a_2<WsClient> settingsProvider;
  public final a_2<Context> contextProvider;
  public final a_2<ShowInputDialogRequest> dialogRequestProvider;
  public final a_2<UserSession> cryptoServiceProvider;
  public final a_2<CryptedKeysRequest> cryptedKeysRequestProvider;
  public final a_2<Storage> certificateStoreProvider;
  public final a_2<AppPreferences> errorHandlerProvider;
  public final a_2<v.b.a.c> schedulerProvider;

  public CertificateServiceFactory(
      a_2<WsClient> settingsProvider,
      a_2<Context> contextProvider,
      a_2<ShowInputDialogRequest> dialogRequestProvider,
      a_2<UserSession> cryptoServiceProvider,
      a_2<CryptedKeysRequest> cryptedKeysRequestProvider,
      a_2<Storage> certificateStoreProvider,
      a_2<AppPreferences> errorHandlerProvider,
      a_2<v.b.a.c> schedulerProvider) {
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
