/*
 * Dagger factory that builds a ShowFastPaymentModalHandler on each get call and sets only its user
 * holder.
 */
package payment.action;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;

public final class ShowFastPaymentModalHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public ShowFastPaymentModalHandlerProvider(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    ShowFastPaymentModalHandler instance = new ShowFastPaymentModalHandler();
    // Set members into the instance
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}
