package app.dispatch.handler.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.AccountService;

public final class SelectContragentListHandlerProvider implements m.b.c {
  public final q.a.a_2<UserHolder> userHolderProvider;
  public final q.a.a_2<AccountService> serviceProvider;

  public SelectContragentListHandlerProvider(q.a.a_2<UserHolder> userHolderProvider,
                                             q.a.a_2<AccountService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Makes a new handler each time. Both dependencies are set here, because a null in either would
   * fail inside handle().
   */
  @Override
  public Object get() {
    SelectContragentListHandler instance = new SelectContragentListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
