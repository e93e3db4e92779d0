/*
 * Creates a SendPaymentHandler on each get() call and assigns it the user holder and payment
 * service obtained from the providers, so every handler it returns is already wired.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SendPaymentFactory implements dagger.internal.Factory<SendPaymentHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public SendPaymentFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public SendPaymentHandler get() {
    SendPaymentHandler instance = new SendPaymentHandler();
    instance.userHolder = userHolderProvider.get();
    // Both providers are resolved per call; their bindings decide whether the same service is
    // shared across handlers.
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }
}
