/*
 * Builds SelectCreditHistoryHandler instances for the injector. get() makes a new handler, then
 * writes a UserHolder and a CreditService into its public fields, each taken from the matching
 * provider given to this factory's constructor.
 */
package app.dispatch.credit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCreditHistoryHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.CreditService> creditServiceProvider;

  public SelectCreditHistoryHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.SelectCreditHistoryHandler get() {
    app.dispatch.credit.SelectCreditHistoryHandler instance = new app.dispatch.credit.SelectCreditHistoryHandler();
    // Fields are written after the handler is constructed, so its constructor sees neither; each
    // call to get() yields a separate handler and fresh provider lookups.
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
