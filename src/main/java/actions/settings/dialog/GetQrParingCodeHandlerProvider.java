/*
 * Dagger factory that builds a new GetQrParingCodeHandler on each get() call. It sets the
 * handler's user holder and the event bus the handler registers itself on while a scan is pending.
 */
package actions.settings.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetQrParingCodeHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public GetQrParingCodeHandlerProvider(
      Provider<UserHolder> userHolderProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    GetQrParingCodeHandler handler = new GetQrParingCodeHandler();
    handler.userHolder = userHolderProvider.get();
    handler.eventBus = eventBusProvider.get();
    return handler;
  }
}
