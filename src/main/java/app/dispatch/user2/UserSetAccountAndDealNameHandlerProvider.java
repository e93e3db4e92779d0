/*
 * Supplies UserSetAccountAndDealNameHandler instances to the injector. get() creates a handler
 * through the no-argument constructor, then sets its userHolder and service fields from the
 * providers that this factory's constructor kept in final fields.
 */
package app.dispatch.user2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSetAccountAndDealNameHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.UserService> serviceProvider;

  public UserSetAccountAndDealNameHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.UserService> serviceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public app.dispatch.user2.UserSetAccountAndDealNameHandler get() {
    app.dispatch.user2.UserSetAccountAndDealNameHandler instance = new app.dispatch.user2.UserSetAccountAndDealNameHandler();
    // These assignments follow construction, so the handler's constructor sees neither dependency;
    // every get() returns a separate handler with freshly provided values.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
