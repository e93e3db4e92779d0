package app.dispatch.user2;

import m.b.c;
import q.a.a_2;

/**
 * Supplies a new UserSetAccountAndDealNameHandler per get(). userHolder and service are fetched
 * from their providers on every call.
 */
public final class UserSetAccountAndDealNameHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.UserService> serviceProvider;

  public UserSetAccountAndDealNameHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.UserSetAccountAndDealNameHandler get() {
    app.dispatch.user2.UserSetAccountAndDealNameHandler instance = new app.dispatch.user2.UserSetAccountAndDealNameHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
