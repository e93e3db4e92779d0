package app.dispatch.credit;

import m.b.c;
import q.a.a_2;

/**
 * Each get() returns a new SelectCreditListHandler. Both fields are filled here and stay null on a
 * handler built directly.
 */
public final class SelectCreditListHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.CreditService> creditServiceProvider;

  public SelectCreditListHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.SelectCreditListHandler get() {
    app.dispatch.credit.SelectCreditListHandler instance = new app.dispatch.credit.SelectCreditListHandler();
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
