package actions.settings.dialog;

import app.api.gateway.XmlSerializer;
import app.core.AppPreferences;
import app.security.cert.CertificateService;
import app.service.UserService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UploadCertificateHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<CertificateService> certificateServiceProvider;

  public final a_2<AppPreferences> sessionProvider;

  public final a_2<XmlSerializer> cryptoProvider;

  public final a_2<UserService> pushCryptedKeyServiceProvider;

  public UploadCertificateHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<CertificateService> certificateServiceProvider,
      a_2<AppPreferences> sessionProvider,
      a_2<XmlSerializer> cryptoProvider,
      a_2<UserService> pushCryptedKeyServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.sessionProvider = sessionProvider;
    this.cryptoProvider = cryptoProvider;
    this.pushCryptedKeyServiceProvider = pushCryptedKeyServiceProvider;
  }

  @Override
  public Object get() {
    UploadCertificateHandler handler = new UploadCertificateHandler();
    handler.userHolder = userHolderProvider.get();
    handler.certificateService = certificateServiceProvider.get();
    handler.session = sessionProvider.get();
    // obtained but not handed to the handler
    XmlSerializer crypto = cryptoProvider.get();
    handler.pushCryptedKeyService = pushCryptedKeyServiceProvider.get();
    return handler;
  }
}
