/*
 * Builds UnMaskedSelectCreditListHandler instances for dependency injection. Each get() creates a
 * handler with the no-argument constructor, then sets its userHolder and creditService fields from
 * the providers that were passed to this factory's constructor and kept in its final fields.
 */
package app.dispatch.credit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnMaskedSelectCreditListHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final Provider<app.service.CreditService> creditServiceProvider;

  public UnMaskedSelectCreditListHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, Provider<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.UnMaskedSelectCreditListHandler get() {
    app.dispatch.credit.UnMaskedSelectCreditListHandler instance = new app.dispatch.credit.UnMaskedSelectCreditListHandler();
    // The fields are filled only after the handler exists, so its constructor cannot use them;
    // every get() returns a distinct handler with freshly provided values.
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
