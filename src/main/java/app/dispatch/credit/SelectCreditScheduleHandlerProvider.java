/*
 * Creates SelectCreditScheduleHandler instances for the injector. get() builds a new handler, then
 * copies one UserHolder and one CreditService into its fields, each obtained from the provider
 * stored for it when this factory was constructed.
 */
package app.dispatch.credit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCreditScheduleHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.CreditService> creditServiceProvider;

  public SelectCreditScheduleHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.SelectCreditScheduleHandler get() {
    app.dispatch.credit.SelectCreditScheduleHandler instance = new app.dispatch.credit.SelectCreditScheduleHandler();
    // These writes come after the constructor, so the handler cannot use the dependencies while it
    // is being built; each get() call asks both providers again.
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
