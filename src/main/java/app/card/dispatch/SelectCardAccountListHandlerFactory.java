package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardAccountService;
import m.b.c;
import q.a.a_2;

/**
 * Builds a new handler per get(). It fills queryService, not service, because this handler depends
 * on CardAccountService rather than CardService.
 */
public final class SelectCardAccountListHandlerFactory implements c {
  public final a_2<UserHolder> userHolderProvider;
  public final a_2<CardAccountService> queryServiceProvider;

  public SelectCardAccountListHandlerFactory(a_2<UserHolder> userHolderProvider,
      a_2<CardAccountService> queryServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.queryServiceProvider = queryServiceProvider;
  }

  @Override
  public Object get() {
    SelectCardAccountListHandler object = new SelectCardAccountListHandler();
    object.userHolder = userHolderProvider.get();
    object.queryService = queryServiceProvider.get();
    return object;
  }
}
