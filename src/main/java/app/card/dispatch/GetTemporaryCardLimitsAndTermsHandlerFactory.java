package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Returns a separate handler per get(). userHolder and service are filled after construction by
 * calling get() on each stored field.
 */
public final class GetTemporaryCardLimitsAndTermsHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public GetTemporaryCardLimitsAndTermsHandlerFactory(a_2<UserHolder> userHolderProvider,
      a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetTemporaryCardLimitsAndTermsHandler object = new GetTemporaryCardLimitsAndTermsHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
