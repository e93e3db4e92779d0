package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import m.b.c;
import q.a.a_2;

/**
 * Returns a new handler per get(). Without the two assignments below, the handler's userHolder and
 * service would stay null.
 */
public final class GetCorrespondentCardListHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardService> serviceProvider;

  public GetCorrespondentCardListHandlerFactory(a_2<UserHolder> userHolderProvider,
      a_2<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetCorrespondentCardListHandler object = new GetCorrespondentCardListHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
