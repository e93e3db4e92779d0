/*
 * Creates GetUsefulLinksHandler instances for the injector. get() builds a handler, then stores a
 * UserHolder and a UserService in its fields, each taken from the provider kept by this factory's
 * constructor.
 */
package app.dispatch.user2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUsefulLinksHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.UserService> serviceProvider;

  public GetUsefulLinksHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.GetUsefulLinksHandler get() {
    app.dispatch.user2.GetUsefulLinksHandler instance = new app.dispatch.user2.GetUsefulLinksHandler();
    // The handler reads userHolder directly in execute, so this assignment must happen before the
    // handler is used; each get() returns a new handler.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
