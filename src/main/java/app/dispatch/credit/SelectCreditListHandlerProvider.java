/*
 * Produces SelectCreditListHandler instances for dependency injection. Each get() constructs a
 * handler with no arguments, then fills its userHolder and creditService fields from the two
 * providers that this factory's constructor kept.
 */
package app.dispatch.credit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCreditListHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.CreditService> creditServiceProvider;

  public SelectCreditListHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.SelectCreditListHandler get() {
    app.dispatch.credit.SelectCreditListHandler instance = new app.dispatch.credit.SelectCreditListHandler();
    // Assignment happens after construction, so the handler's constructor cannot use these values;
    // a new handler and fresh provider calls come from every get().
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
