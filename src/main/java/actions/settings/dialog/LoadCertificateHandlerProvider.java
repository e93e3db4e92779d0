package actions.settings.dialog;

import app.cert.service.CertificateManager;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LoadCertificateHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<CertificateManager> certificateManagerProvider;

  public LoadCertificateHandlerProvider(
      a_2<UserHolder> userHolderProvider,
      a_2<CertificateManager> certificateManagerProvider) {
    this.userHolderProvider = userHolderProvider;
    this.certificateManagerProvider = certificateManagerProvider;
  }

  @Override
  public Object get() {
    LoadCertificateHandler handler = new LoadCertificateHandler();
    handler.userHolder = userHolderProvider.get();
    handler.certificateManager = certificateManagerProvider.get();
    return handler;
  }
}
