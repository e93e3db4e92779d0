/*
 * Dagger factory producing a new SelectCardOperationHandler on every get() call, with its
 * userHolder and service fields filled from the providers received at construction.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCardOperationHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public SelectCardOperationHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Creating the handler directly with its no-argument constructor leaves both fields null; this
    // method is what fills them.
    SelectCardOperationHandler object = new SelectCardOperationHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
