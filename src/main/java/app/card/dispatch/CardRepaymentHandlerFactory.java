/*
 * Produces CardRepaymentHandler objects for Dagger; each get() creates one, sets its userHolder
 * and service from the providers, and returns it.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardRepaymentHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public CardRepaymentHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    CardRepaymentHandler object = new CardRepaymentHandler();
    // The fields are assigned after construction, so the handler is incomplete until both lines
    // have run; nothing reads it in between.
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
