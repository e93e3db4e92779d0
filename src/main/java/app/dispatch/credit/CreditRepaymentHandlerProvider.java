/*
 * Supplies new CreditRepaymentHandler objects to the injector. get() constructs a handler, then
 * copies one UserHolder and one CreditService into it, each taken from the matching provider that
 * this factory's constructor stored.
 */
package app.dispatch.credit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditRepaymentHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.CreditService> creditServiceProvider;

  public CreditRepaymentHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.CreditRepaymentHandler get() {
    app.dispatch.credit.CreditRepaymentHandler instance = new app.dispatch.credit.CreditRepaymentHandler();
    // Injection by plain field assignment happens after construction; a new handler, and a fresh
    // get() on both providers, comes from every call.
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
