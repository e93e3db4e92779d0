package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetTransferOperationFeeFactory implements m.b.c<GetTransferOperationFeeUnmaskedHandler> {
  public final q.a.a_2<UserHolder> userHolderProvider;

  public final q.a.a_2<PaymentService> paymentServiceProvider;

  public GetTransferOperationFeeFactory(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public GetTransferOperationFeeUnmaskedHandler get() {
    GetTransferOperationFeeUnmaskedHandler instance = new GetTransferOperationFeeUnmaskedHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }

  public static m.b.c<GetTransferOperationFeeUnmaskedHandler> create(
      q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<PaymentService> paymentServiceProvider) {
    return new GetTransferOperationFeeFactory(userHolderProvider, paymentServiceProvider);
  }
}
