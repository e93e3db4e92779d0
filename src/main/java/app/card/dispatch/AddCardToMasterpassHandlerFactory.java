package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Returns a new handler per get(). userHolder matters here because the handler calls
 * userHolder.getUser() directly, and a null holder throws.
 */
public final class AddCardToMasterpassHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public AddCardToMasterpassHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    AddCardToMasterpassHandler object = new AddCardToMasterpassHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
