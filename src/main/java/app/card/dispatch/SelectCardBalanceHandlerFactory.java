package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Creates a separate handler for each get(). userHolder and service are assigned after
 * construction because the handler's constructor takes no dependencies.
 */
public final class SelectCardBalanceHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public SelectCardBalanceHandlerFactory(a_2<UserHolder> userHolderProvider,
      a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    SelectCardBalanceHandler object = new SelectCardBalanceHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
