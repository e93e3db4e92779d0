/*
 * Dagger factory that builds a GetCertificateHandler on each get() call, setting its user holder,
 * context provider, preferences and certificate service. The AppPreferences from sessionProvider
 * lands in the preferences field, and the CertificateService lands in the field named cryptoUtils.
 */
package actions.settings.dialog;

import android.content.Context;

import app.cert.service.CertificateManager;
import app.core.AppPreferences;
import app.security.cert.CertificateService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class QrParingCodeHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> sessionProvider;

  public final Provider<CertificateService> certificateServiceProvider;

  public final Provider<CertificateManager> certificateManagerProvider;

  public QrParingCodeHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<CertificateService> certificateServiceProvider,
      Provider<CertificateManager> certificateManagerProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.certificateServiceProvider = certificateServiceProvider;
    this.certificateManagerProvider = certificateManagerProvider;
  }

  @Override
  public Object get() {
    GetCertificateHandler handler = new GetCertificateHandler();
    // Every dependency except the context is resolved now, once per handler, so the handler keeps
    // the instances current at its creation.
    handler.userHolder = userHolderProvider.get();
    // the handler receives the context provider itself, not a context
    handler.contextProvider = contextProvider;
    handler.preferences = sessionProvider.get();
    handler.cryptoUtils = certificateServiceProvider.get();
    // obtained but not handed to the handler
    CertificateManager certificateManager = certificateManagerProvider.get();
    return handler;
  }
}
