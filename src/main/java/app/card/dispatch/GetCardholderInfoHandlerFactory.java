/*
 * Builds a GetCardholderInfoHandler per get() call, copying one value from each stored provider
 * into the handler's userHolder and service fields before returning it as a plain Object.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCardholderInfoHandlerFactory implements Factory {
  /**
   * The typed providers keep the factory's inputs checked even though get() itself returns an
   * untyped Object.
   */
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public GetCardholderInfoHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetCardholderInfoHandler object = new GetCardholderInfoHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
