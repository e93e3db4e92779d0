package app.dispatch.credit;

import m.b.c;
import q.a.a_2;

/**
 * Each get() yields a new CreditRepaymentHandler, with userHolder and creditService fetched from
 * their providers on every call.
 */
public final class CreditRepaymentHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.CreditService> creditServiceProvider;

  public CreditRepaymentHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.CreditRepaymentHandler get() {
    app.dispatch.credit.CreditRepaymentHandler instance = new app.dispatch.credit.CreditRepaymentHandler();
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
