/*
 * Creates one CardLimitsChangeHandler per get() call, assigning its public userHolder and service
 * fields from the providers given to the constructor; the handler is returned as Object to satisfy
 * the raw Factory interface.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardLimitsChangeHandlerFactory implements Factory {
  /**
   * Providers are kept rather than their values, so each handler resolves its own user holder and
   * service when it is created.
   */
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public CardLimitsChangeHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    CardLimitsChangeHandler object = new CardLimitsChangeHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
