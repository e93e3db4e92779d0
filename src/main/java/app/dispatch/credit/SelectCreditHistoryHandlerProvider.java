package app.dispatch.credit;

import m.b.c;
import q.a.a_2;

/**
 * Each get() builds a new SelectCreditHistoryHandler and fills userHolder and creditService from
 * their providers at that moment.
 */
public final class SelectCreditHistoryHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.CreditService> creditServiceProvider;

  public SelectCreditHistoryHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.SelectCreditHistoryHandler get() {
    app.dispatch.credit.SelectCreditHistoryHandler instance = new app.dispatch.credit.SelectCreditHistoryHandler();
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
