/*
 * Supplies GetTemporaryCardLimitsAndTermsHandler instances: the two providers passed at
 * construction are resolved on each get() call into a newly created handler's userHolder and
 * service fields.
 */
package app.card.dispatch;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTemporaryCardLimitsAndTermsHandlerFactory implements Factory {
  public final Provider<UserHolder> userHolderProvider;
  public final Provider<CardService> serviceProvider;

  public GetTemporaryCardLimitsAndTermsHandlerFactory(Provider<UserHolder> userHolderProvider,
      Provider<CardService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Because provider values are fetched here, a provider that returns a fresh object per call
    // gives each handler its own user holder.
    GetTemporaryCardLimitsAndTermsHandler object = new GetTemporaryCardLimitsAndTermsHandler();
    object.userHolder = userHolderProvider.get();
    object.service = serviceProvider.get();
    return object;
  }
}
