package app.dispatch.user2;

import m.b.c;
import q.a.a_2;

/**
 * Builds a new SimplifyUserEnterHandler per get(). Both fields are pulled from their providers on
 * each call, not when this provider is created.
 */
public final class SimplifyUserEnterHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.UserService> serviceProvider;

  public SimplifyUserEnterHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.SimplifyUserEnterHandler get() {
    app.dispatch.user2.SimplifyUserEnterHandler instance = new app.dispatch.user2.SimplifyUserEnterHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
