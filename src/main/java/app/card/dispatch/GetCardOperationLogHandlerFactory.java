package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Each get() returns a new handler. userHolder and service are assigned after construction because
 * the handler's constructor takes no dependencies.
 */
public final class GetCardOperationLogHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public GetCardOperationLogHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetCardOperationLogHandler object = new GetCardOperationLogHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
