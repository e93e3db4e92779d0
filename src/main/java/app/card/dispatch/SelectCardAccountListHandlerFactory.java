/*
 * Builds SelectCardAccountListHandler instances, injecting a CardAccountService rather than a
 * CardService: get() creates the handler, sets userHolder and queryService from the stored
 * providers and returns it.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardAccountService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCardAccountListHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardAccountService> queryServiceProvider;

  public SelectCardAccountListHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardAccountService> queryServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.queryServiceProvider = queryServiceProvider;
  }

  @Override
  public Object get() {
    SelectCardAccountListHandler object = new SelectCardAccountListHandler();
    object.userHolder = userHolderProvider.get();
    // This must target queryService, the handler's field name, and the provider's type must match
    // the CardAccountService that field declares.
    object.queryService = queryServiceProvider.get();
    return object;
  }
}
