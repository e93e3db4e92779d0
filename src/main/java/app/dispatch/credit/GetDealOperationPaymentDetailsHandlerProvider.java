/*
 * Creates GetDealOperationPaymentDetailsHandler instances for dependency injection. Each get()
 * builds a fresh handler with the no-argument constructor, then sets its userHolder and
 * creditService fields from the providers that were stored when this factory was constructed.
 */
package app.dispatch.credit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDealOperationPaymentDetailsHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.CreditService> creditServiceProvider;

  public GetDealOperationPaymentDetailsHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.GetDealOperationPaymentDetailsHandler get() {
    app.dispatch.credit.GetDealOperationPaymentDetailsHandler instance = new app.dispatch.credit.GetDealOperationPaymentDetailsHandler();
    // The handler exists before these assignments, so nothing in its constructor can see either
    // dependency; every get() call pulls from both providers again.
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
