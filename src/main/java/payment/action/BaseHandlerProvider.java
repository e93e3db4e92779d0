/*
 * Dagger factory that builds a ShowCertificateWarningDialogHandler on each get call and sets its
 * user holder from the injected provider.
 */
package payment.action;

import app.session.UserSession;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;

public final class BaseHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserSession> settingsProvider;

  public BaseHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserSession> settingsProvider) {
    this.userHolderProvider = userHolderProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // The instance built here is a ShowCertificateWarningDialogHandler, whatever this factory's
    // name suggests.
    ShowCertificateWarningDialogHandler instance = new ShowCertificateWarningDialogHandler();
    // Set members into the instance
    instance.userHolder = userHolderProvider.get();
    UserSession _settings = settingsProvider.get();
    return instance;
  }
}
