package app.dispatch.user2;

import m.b.c;
import q.a.a_2;

/**
 * Each get() returns a new GetUsefulLinksHandler. userHolder must be injected because execute
 * dereferences it directly.
 */
public final class GetUsefulLinksHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.UserService> serviceProvider;

  public GetUsefulLinksHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.GetUsefulLinksHandler get() {
    app.dispatch.user2.GetUsefulLinksHandler instance = new app.dispatch.user2.GetUsefulLinksHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
