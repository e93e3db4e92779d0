package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Builds a new handler on every get(). userHolder and service are assigned after construction by
 * calling get() on each stored field.
 */
public final class CardRepaymentHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public CardRepaymentHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    CardRepaymentHandler object = new CardRepaymentHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
