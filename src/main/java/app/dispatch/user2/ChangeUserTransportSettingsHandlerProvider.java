/*
 * Builds ChangeUserTransportSettingsHandler instances for dependency injection. Each get() creates
 * a handler with no arguments, then fills its userHolder and service fields from the two providers
 * passed to this factory's constructor.
 */
package app.dispatch.user2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeUserTransportSettingsHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.UserService> serviceProvider;

  public ChangeUserTransportSettingsHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.ChangeUserTransportSettingsHandler get() {
    app.dispatch.user2.ChangeUserTransportSettingsHandler instance = new app.dispatch.user2.ChangeUserTransportSettingsHandler();
    // Injection happens after construction, so the handler's constructor cannot use these fields;
    // every get() produces a separate handler and asks both providers again.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
