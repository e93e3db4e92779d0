/*
 * Builds AddCardToMasterpassHandler instances for Dagger: each get() call constructs a new handler
 * and fills its userHolder and service fields from the two providers, so the handler's own
 * constructor can stay argument-free.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddCardToMasterpassHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public AddCardToMasterpassHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    AddCardToMasterpassHandler object = new AddCardToMasterpassHandler();
    // Each provider is asked once per handler, so the values resolved here stay on that handler
    // unless its public fields are reassigned.
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
