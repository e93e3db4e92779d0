package app.dispatch.credit;

import m.b.c;
import q.a.a_2;

/**
 * Supplies a new SelectCreditScheduleHandler per get(), fetching userHolder and creditService from
 * their providers on each call.
 */
public final class SelectCreditScheduleHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.CreditService> creditServiceProvider;

  public SelectCreditScheduleHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.SelectCreditScheduleHandler get() {
    app.dispatch.credit.SelectCreditScheduleHandler instance = new app.dispatch.credit.SelectCreditScheduleHandler();
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
