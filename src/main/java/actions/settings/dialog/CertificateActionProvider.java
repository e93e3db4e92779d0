package actions.settings.dialog;

import app.core.AppPreferences;
import app.security.cert.CertificateService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CertificateActionProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<CertificateService> certificateServiceProvider;

  public final a_2<AppPreferences> sessionProvider;

  public final a_2<Integer> signTypeProvider;

  public CertificateActionProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<CertificateService> certificateServiceProvider,
      a_2<AppPreferences> sessionProvider,
      a_2<Integer> signTypeProvider) {
    this.userHolderProvider = userHolderProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.sessionProvider = sessionProvider;
    this.signTypeProvider = signTypeProvider;
  }

  @Override
  public Object get() {
    SignByCertificateHandler handler = new SignByCertificateHandler();
    handler.userHolder = userHolderProvider.get();
    handler.certificateService = certificateServiceProvider.get();
    handler.session = sessionProvider.get();
    handler.signType = signTypeProvider.get();
    return handler;
  }
}
