/*
 * Dagger factory that builds a new SignMessageHandler on every get() call. It sets the handler's
 * user holder, certificate service and the AppPreferences used to look up the certificate path.
 */
package actions.settings.dialog;

import app.core.AppPreferences;
import app.security.cert.CertificateService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SignMessageHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<CertificateService> certificateServiceProvider;

  public final Provider<AppPreferences> sessionProvider;

  public SignMessageHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<AppPreferences> sessionProvider) {
    this.userHolderProvider = userHolderProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    SignMessageHandler handler = new SignMessageHandler();
    handler.userHolder = userHolderProvider.get();
    handler.certificateService = certificateServiceProvider.get();
    // The AppPreferences instance from sessionProvider goes into the field named session, which
    // the handler reads to find the stored certificate path for the current user.
    handler.session = sessionProvider.get();
    return handler;
  }
}
