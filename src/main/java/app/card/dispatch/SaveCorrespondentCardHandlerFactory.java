/*
 * Makes SaveCorrespondentCardHandler objects for Dagger: each get() call constructs a handler and
 * fills its userHolder and service from the providers captured by the constructor.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveCorrespondentCardHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public SaveCorrespondentCardHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    SaveCorrespondentCardHandler object = new SaveCorrespondentCardHandler();
    object.userHolder = userHolderProvider.get();
    // After these two assignments the handler holds every field its executeAction reads directly.
    object.service = serviceProvider.get();
    return object;
  }
}
