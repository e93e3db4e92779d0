/*
 * Wires GetPrivateCardListHandler: get() builds a handler and sets its user holder and card
 * service from the stored providers. The service is then used only through getCardList, which
 * takes no request.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPrivateCardListHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public GetPrivateCardListHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetPrivateCardListHandler object = new GetPrivateCardListHandler();
    // Resolved when get() runs, not when the factory is constructed.
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
