/*
 * Supplies ChangeLoginModeHandler instances to the injector. get() constructs a new handler, then
 * writes a UserHolder and a UserService into its fields, each taken from the matching provider
 * that this factory stored at construction.
 */
package app.dispatch.user2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeLoginModeHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.UserService> serviceProvider;

  public ChangeLoginModeHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.ChangeLoginModeHandler get() {
    app.dispatch.user2.ChangeLoginModeHandler instance = new app.dispatch.user2.ChangeLoginModeHandler();
    // Both assignments follow construction, so the handler's constructor cannot see either
    // dependency; each get() makes one call on each provider.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
