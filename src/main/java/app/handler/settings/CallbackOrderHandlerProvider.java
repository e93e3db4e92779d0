/*
 * Dagger factory for CallbackOrderHandler: each get call creates a fresh handler and injects the
 * user holder and user service taken from the providers passed to create or the constructor.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CallbackOrderHandlerProvider implements Factory<CallbackOrderHandler> {
  public static Factory<CallbackOrderHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new CallbackOrderHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public CallbackOrderHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public CallbackOrderHandler get() {
    // The two providers are queried on every get, so whether handlers share a holder or a service
    // depends on how those providers are scoped.
    CallbackOrderHandler instance = new CallbackOrderHandler();

    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}
