package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckPhotoPaymentAvailableFactory implements m.b.c<CheckPhotoPaymentAvailableHandler> {
  public final q.a.a_2<UserHolder> userHolderProvider;

  public final q.a.a_2<PaymentService> paymentServiceProvider;

  public CheckPhotoPaymentAvailableFactory(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CheckPhotoPaymentAvailableHandler get() {
    CheckPhotoPaymentAvailableHandler instance = new CheckPhotoPaymentAvailableHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }
}
