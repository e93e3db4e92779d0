package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ResendSmsCodeFactory implements m.b.c<ResendSmsCodeHandler> {
  public final q.a.a_2<UserHolder> userHolderProvider;

  public final q.a.a_2<PaymentService> paymentServiceProvider;

  public ResendSmsCodeFactory(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public ResendSmsCodeHandler get() {
    ResendSmsCodeHandler instance = new ResendSmsCodeHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }
}
