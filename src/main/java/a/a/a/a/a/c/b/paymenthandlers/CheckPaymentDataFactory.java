/*
 * Builds CheckPaymentDataHandler instances for dependency injection. Each get() call constructs a
 * new handler, then resolves both providers and assigns the results to the handler's public
 * fields, so the handler is usable only after get() returns.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckPaymentDataFactory implements dagger.internal.Factory<CheckPaymentDataHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public CheckPaymentDataFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CheckPaymentDataHandler get() {
    // Injection happens after construction because the handler only has a no-argument constructor.
    CheckPaymentDataHandler instance = new CheckPaymentDataHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }
}
