package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Unlike the other card factories, this one also holds cardKeyProvider, which the handler needs at
 * request time.
 */
public final class SelectCardOnlineBalanceHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;
  public final a_2<CardDTO.CardKey> cardKeyProvider;

  public SelectCardOnlineBalanceHandlerFactory(a_2<UserHolder> userHolderProvider,
      a_2<CardService> serviceProvider, a_2<CardDTO.CardKey> cardKeyProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
    this.cardKeyProvider = cardKeyProvider;
  }

  @Override
  public Object get() {
    SelectCardOnlineBalanceHandler object = new SelectCardOnlineBalanceHandler();
    object.userHolder = userHolderProvider.get();
    // userHolder and service are resolved once per handler here, by calling get().
    object.service = serviceProvider.get();
    // The handler gets the provider itself and draws a fresh key per request.
    object.cardKeyProvider = cardKeyProvider;
    return object;
  }
}
