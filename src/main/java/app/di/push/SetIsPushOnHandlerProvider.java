/*
 * Dagger factory that builds a new SetIsPushOnHandler on every get() call. It sets the handler's
 * user holder, the PushService that sends the request, the PushSettings that store the outcome,
 * and the push service type string.
 */
package app.di.push;

import app.push.PushSettings;
import app.service.PushService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SetIsPushOnHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<PushService> pushWebServiceProvider;

  public final Provider<String> pushServiceTypeProvider;

  public final Provider<PushSettings> pushServiceProvider;

  public SetIsPushOnHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<PushService> pushWebServiceProvider,
      Provider<String> pushServiceTypeProvider,
      Provider<PushSettings> pushServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.pushWebServiceProvider = pushWebServiceProvider;
    this.pushServiceTypeProvider = pushServiceTypeProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public Object get() {
    SetIsPushOnHandler handler = new SetIsPushOnHandler();
    handler.userHolder = userHolderProvider.get();
    handler.pushWebService = pushWebServiceProvider.get();
    // The type string is read from its provider once per handler, so each handler keeps the value
    // current when it was built; the handler field carries the PushServiceType annotation.
    handler.pushServiceType = pushServiceTypeProvider.get();
    handler.pushService = pushServiceProvider.get();
    return handler;
  }
}
