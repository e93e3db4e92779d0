/*
 * Creates GetCorrespondentCardListHandler objects for Dagger; each get() call yields a new handler
 * whose userHolder and service come from the providers passed at construction.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCorrespondentCardListHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public GetCorrespondentCardListHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Because every call makes a new handler, this factory never shares one handler instance
    // between callers.
    GetCorrespondentCardListHandler object = new GetCorrespondentCardListHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
