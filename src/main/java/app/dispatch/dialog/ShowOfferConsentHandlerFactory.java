/*
 * Builds a ShowOfferConsentHandler on each get() call and fills its userHolder from the provider.
 * The handler needs nothing else, because it reads the activity from IfobsApplication itself.
 */
package app.dispatch.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowOfferConsentHandlerFactory implements Factory {
  private final Provider<UserHolder> userHolderProvider;

  public ShowOfferConsentHandlerFactory(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public ShowOfferConsentHandler get() {
    ShowOfferConsentHandler instance = new ShowOfferConsentHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
