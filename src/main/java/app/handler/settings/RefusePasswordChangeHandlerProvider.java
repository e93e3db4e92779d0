/*
 * Dagger factory that makes a new RefusePasswordChangeHandler per get call, injecting the user
 * holder and UserService taken from the providers passed to create or the constructor.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class RefusePasswordChangeHandlerProvider implements Factory<RefusePasswordChangeHandler> {
  public static Factory<RefusePasswordChangeHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new RefusePasswordChangeHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public RefusePasswordChangeHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public RefusePasswordChangeHandler get() {
    // Construction comes first and injection second, so the no-argument constructor runs before
    // either dependency is set.
    RefusePasswordChangeHandler instance = new RefusePasswordChangeHandler();

    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
