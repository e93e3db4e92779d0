/*
 * Builds a SignByCertificateHandler for dependency injection. Each get() call makes a new handler
 * and fills its public fields from the four providers, asking each provider once per call.
 */
package actions.settings.dialog;

import app.core.AppPreferences;
import app.security.cert.CertificateService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CertificateActionProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<CertificateService> certificateServiceProvider;

  public final Provider<AppPreferences> sessionProvider;

  public final Provider<Integer> signTypeProvider;

  public CertificateActionProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<Integer> signTypeProvider) {
    this.userHolderProvider = userHolderProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.sessionProvider = sessionProvider;
    this.signTypeProvider = signTypeProvider;
  }

  @Override
  public Object get() {
    SignByCertificateHandler handler = new SignByCertificateHandler();
    handler.userHolder = userHolderProvider.get();
    handler.signingService = certificateServiceProvider.get();
    // The AppPreferences from sessionProvider goes into the field named dataService, and the
    // Integer from signTypeProvider goes into defaultVersionId. The names on the two sides differ,
    // so match them by type when adding a dependency.
    handler.dataService = sessionProvider.get();
    handler.defaultVersionId = signTypeProvider.get();
    return handler;
  }
}
