/*
 * Builds SelectCardOnlineBalanceHandler instances for Dagger. Each get() makes a new handler,
 * resolves the user holder and card service once for it, and passes the card key provider along
 * for executeAction to use.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCardOnlineBalanceHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;
  /**
   * This is the third dependency, which the other card handler factories lack; the constructor
   * takes the providers in the order user holder, service, key.
   */
  public final Provider<CardDTO.CardKey> cardKeyProvider;

  public SelectCardOnlineBalanceHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardService> serviceProvider, Provider<CardDTO.CardKey> cardKeyProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
    this.cardKeyProvider = cardKeyProvider;
  }

  @Override
  public Object get() {
    SelectCardOnlineBalanceHandler object = new SelectCardOnlineBalanceHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    // The handler gets the provider itself and draws a fresh key per request.
    object.cardKeyProvider = cardKeyProvider;
    return object;
  }
}
