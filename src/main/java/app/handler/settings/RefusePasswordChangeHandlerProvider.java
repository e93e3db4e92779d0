package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new RefusePasswordChangeHandler. Its two fields are filled from the
 * sources passed to create() or the constructor.
 */
public final class RefusePasswordChangeHandlerProvider implements c<RefusePasswordChangeHandler> {
  public static c<RefusePasswordChangeHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new RefusePasswordChangeHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public RefusePasswordChangeHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public RefusePasswordChangeHandler get() {
    RefusePasswordChangeHandler instance = new RefusePasswordChangeHandler();

    // The fields are assigned only after construction, so the constructor must not use them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
