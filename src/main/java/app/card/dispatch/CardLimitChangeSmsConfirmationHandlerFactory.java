/*
 * Supplies CardLimitChangeSmsConfirmationHandler objects to Dagger: get() constructs a fresh
 * handler on every call and injects its user holder and card service by hand from the stored
 * providers.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardLimitChangeSmsConfirmationHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public CardLimitChangeSmsConfirmationHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so two get() calls yield two separate handlers.
    CardLimitChangeSmsConfirmationHandler object = new CardLimitChangeSmsConfirmationHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
