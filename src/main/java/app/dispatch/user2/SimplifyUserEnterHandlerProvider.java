/*
 * Builds SimplifyUserEnterHandler instances for dependency injection. Each get() constructs a new
 * handler, then assigns its userHolder and service fields from the two providers stored when this
 * factory was created.
 */
package app.dispatch.user2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimplifyUserEnterHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.UserService> serviceProvider;

  public SimplifyUserEnterHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.SimplifyUserEnterHandler get() {
    app.dispatch.user2.SimplifyUserEnterHandler instance = new app.dispatch.user2.SimplifyUserEnterHandler();
    // Writing the fields after construction means the handler's constructor cannot use them; each
    // call yields a distinct handler and one get() on each provider.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
