package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Each get() creates a new handler and assigns userHolder and service by calling get() on the
 * stored fields.
 */
public final class CardLimitsChangeHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public CardLimitsChangeHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    CardLimitsChangeHandler object = new CardLimitsChangeHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
