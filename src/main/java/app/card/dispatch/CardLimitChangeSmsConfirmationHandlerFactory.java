package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Each get() yields a separate handler. userHolder and service are assigned after construction
 * because the handler has only a no-argument constructor.
 */
public final class CardLimitChangeSmsConfirmationHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public CardLimitChangeSmsConfirmationHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    CardLimitChangeSmsConfirmationHandler object = new CardLimitChangeSmsConfirmationHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
