package actions.settings.dialog;

import app.core.AppPreferences;
import app.security.cert.CertificateService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SignMessageHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<CertificateService> certificateServiceProvider;

  public final a_2<AppPreferences> sessionProvider;

  public SignMessageHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<CertificateService> certificateServiceProvider,
      a_2<AppPreferences> sessionProvider) {
    this.userHolderProvider = userHolderProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    SignMessageHandler handler = new SignMessageHandler();
    handler.userHolder = userHolderProvider.get();
    handler.certificateService = certificateServiceProvider.get();
    handler.session = sessionProvider.get();
    return handler;
  }
}
