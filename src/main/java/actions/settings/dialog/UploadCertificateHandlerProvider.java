/*
 * Dagger factory that builds a new UploadCertificateHandler per get() call. It fills the handler's
 * user holder, certificate service, preferences and the UserService that receives the encrypted
 * key.
 */
package actions.settings.dialog;

import app.api.gateway.XmlSerializer;
import app.core.AppPreferences;
import app.security.cert.CertificateService;
import app.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class UploadCertificateHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<CertificateService> certificateServiceProvider;

  public final Provider<AppPreferences> sessionProvider;

  public final Provider<XmlSerializer> cryptoProvider;

  public final Provider<UserService> pushCryptedKeyServiceProvider;

  public UploadCertificateHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<XmlSerializer> cryptoProvider,
      Provider<UserService> pushCryptedKeyServiceProvider) {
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
    // The AppPreferences from sessionProvider is stored as session, which the handler uses to look
    // up the certificate path for the current user.
    handler.session = sessionProvider.get();
    // obtained but not handed to the handler
    XmlSerializer crypto = cryptoProvider.get();
    // The UserService lands in the field named pushCryptedKeyService, which the handler calls
    // after encrypting the key.
    handler.pushCryptedKeyService = pushCryptedKeyServiceProvider.get();
    return handler;
  }
}
