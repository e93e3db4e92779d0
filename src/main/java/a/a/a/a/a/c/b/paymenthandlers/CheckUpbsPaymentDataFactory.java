package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckUpbsPaymentDataFactory implements m.b.c<CheckUpbsPaymentDataHandler> {
  public final q.a.a_2<UserHolder> userHolderProvider;

  public final q.a.a_2<PaymentService> paymentServiceProvider;

  public CheckUpbsPaymentDataFactory(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CheckUpbsPaymentDataHandler get() {
    CheckUpbsPaymentDataHandler instance = new CheckUpbsPaymentDataHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }

  public static m.b.c<CheckUpbsPaymentDataHandler> create(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    return new CheckUpbsPaymentDataFactory(userHolderProvider, paymentServiceProvider);
  }
}
