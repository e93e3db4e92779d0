/*
 * Dagger factory for IsCallbackAvailableHandler; each get returns a new handler whose holder and
 * service come from the providers kept in its two final public fields.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class IsCallbackAvailableHandlerProvider implements Factory<IsCallbackAvailableHandler> {
  public static Factory<IsCallbackAvailableHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new IsCallbackAvailableHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public IsCallbackAvailableHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public IsCallbackAvailableHandler get() {
    IsCallbackAvailableHandler instance = new IsCallbackAvailableHandler();

    // doExecute calls getUser on this holder directly, so the handler depends on this assignment
    // having been made before it runs.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
