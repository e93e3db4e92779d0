package app.dispatch.credit;

import m.b.c;
import q.a.a_2;

/**
 * Supplies a new GetDealOperationPaymentDetailsHandler per get(). Its injected fields are set only
 * here, after construction, and are null before that.
 */
public final class GetDealOperationPaymentDetailsHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public final a_2<app.service.CreditService> creditServiceProvider;

  public GetDealOperationPaymentDetailsHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider, a_2<app.service.CreditService> creditServiceProvider) {

    this.userHolderProvider = userHolderProvider;
    this.creditServiceProvider = creditServiceProvider;
  }

  @Override
  public app.dispatch.credit.GetDealOperationPaymentDetailsHandler get() {
    app.dispatch.credit.GetDealOperationPaymentDetailsHandler instance = new app.dispatch.credit.GetDealOperationPaymentDetailsHandler();
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    return instance;
  }
}
