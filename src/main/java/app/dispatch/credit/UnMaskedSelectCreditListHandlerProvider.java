package app.dispatch.credit;

import m.b.c;
import q.a.a_2;

/**
 * Builds a new UnMaskedSelectCreditListHandler per get(). The fields are injected after
 * construction and are pulled fresh from their providers on every call.
 */
public final class UnMaskedSelectCreditListHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.CreditService> creditServiceProvider;

  public UnMaskedSelectCreditListHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.UnMaskedSelectCreditListHandler get() {
    app.dispatch.credit.UnMaskedSelectCreditListHandler instance = new app.dispatch.credit.UnMaskedSelectCreditListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
