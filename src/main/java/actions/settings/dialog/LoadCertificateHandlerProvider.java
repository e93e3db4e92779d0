/*
 * Dagger factory that creates a new LoadCertificateHandler on every get() call. It fills the
 * handler's user holder and the CertificateManager the handler delegates loading to, querying both
 * providers at that moment rather than when the factory is built.
 */
package actions.settings.dialog;

import app.cert.service.CertificateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LoadCertificateHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<CertificateManager> certificateManagerProvider;

  public LoadCertificateHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<CertificateManager> certificateManagerProvider) {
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
