/*
 * Builds GetTransferOperationFeeUnmaskedHandler objects for injection, even though the factory's
 * own name lacks the word Unmasked. get() constructs the handler and then sets its user holder and
 * payment service from the providers. The static create method wraps the constructor and exposes
 * the result only as a dagger Factory.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetTransferOperationFeeFactory implements dagger.internal.Factory<GetTransferOperationFeeUnmaskedHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public GetTransferOperationFeeFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public GetTransferOperationFeeUnmaskedHandler get() {
    // A new handler is built on each get() call; nothing here caches an instance.
    GetTransferOperationFeeUnmaskedHandler instance = new GetTransferOperationFeeUnmaskedHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }

  public static dagger.internal.Factory<GetTransferOperationFeeUnmaskedHandler> create(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    return new GetTransferOperationFeeFactory(userHolderProvider, paymentServiceProvider);
  }
}
