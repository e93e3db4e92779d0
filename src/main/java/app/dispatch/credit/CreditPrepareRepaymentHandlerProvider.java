/*
 * Builds CreditPrepareRepaymentHandler instances for dependency injection. Each get() creates a
 * new handler through its no-argument constructor, then fills its userHolder and creditService
 * fields from the two providers passed to this factory's constructor.
 */
package app.dispatch.credit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditPrepareRepaymentHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.CreditService> creditServiceProvider;

  public CreditPrepareRepaymentHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.CreditPrepareRepaymentHandler get() {
    app.dispatch.credit.CreditPrepareRepaymentHandler instance = new app.dispatch.credit.CreditPrepareRepaymentHandler();
    // Both fields are set only after the constructor returns, so the handler's constructor cannot
    // use them; each provider's get() runs once for each handler built.
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
