/*
 * Creates SelectCardBalanceHandler objects: each get() builds a handler and resolves the user
 * holder and card service providers into its fields.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCardBalanceHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  /**
   * Unlike the online-balance factory, only two providers are needed, because this handler builds
   * no card key.
   */
  public SelectCardBalanceHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardService> serviceProvider) {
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
