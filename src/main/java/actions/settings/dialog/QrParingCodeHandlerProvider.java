package actions.settings.dialog;

import android.content.Context;

import app.cert.service.CertificateManager;
import app.core.AppPreferences;
import app.security.cert.CertificateService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class QrParingCodeHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<Context> contextProvider;

  public final a_2<AppPreferences> sessionProvider;

  public final a_2<CertificateService> certificateServiceProvider;

  public final a_2<CertificateManager> certificateManagerProvider;

  public QrParingCodeHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<Context> contextProvider,
      a_2<AppPreferences> sessionProvider,
      a_2<CertificateService> certificateServiceProvider,
      a_2<CertificateManager> certificateManagerProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.certificateManagerProvider = certificateManagerProvider;
  }

  @Override
  public Object get() {
    GetCertificateHandler handler = new GetCertificateHandler();
    handler.userHolder = userHolderProvider.get();
    // the handler receives the context provider itself, not a context
    handler.contextProvider = contextProvider;
    handler.session = sessionProvider.get();
    handler.certificateService = certificateServiceProvider.get();
    // obtained but not handed to the handler
    CertificateManager certificateManager = certificateManagerProvider.get();
    return handler;
  }
}
