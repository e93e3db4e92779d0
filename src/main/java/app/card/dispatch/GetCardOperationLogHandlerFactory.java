/*
 * Dagger factory for GetCardOperationLogHandler: get() creates the handler and populates the
 * inherited userHolder and its own service field from the two providers held since construction.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCardOperationLogHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public GetCardOperationLogHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    GetCardOperationLogHandler object = new GetCardOperationLogHandler();
    object.userHolder = userHolderProvider.get();
    // The order of the two assignments does not matter, since neither reads the other.
    object.service = serviceProvider.get();
    return object;
  }
}
