package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Each get() yields a new handler. Both dependencies are assigned after construction because the
 * handler has no constructor arguments for them.
 */
public final class GetPrivateCardListHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public GetPrivateCardListHandlerFactory(a_2<UserHolder> userHolderProvider,
      a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetPrivateCardListHandler object = new GetPrivateCardListHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
