/*
 * Assembles ChangeCardLimitForUkrCardHandler instances: the constructor keeps the user holder and
 * card service providers, and every get() call builds a new handler and resolves both providers
 * into its fields.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeCardLimitForUkrCardHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public ChangeCardLimitForUkrCardHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    ChangeCardLimitForUkrCardHandler object = new ChangeCardLimitForUkrCardHandler();
    // A null from either provider is stored as is and only shows up once executeAction runs.
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
