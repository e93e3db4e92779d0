/*
 * Produces PreparePaymentHandler instances: get() constructs the handler and then assigns the user
 * holder and payment service taken from the providers, so each call yields a separate, fully wired
 * handler.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class PreparePaymentFactory implements dagger.internal.Factory<PreparePaymentHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public PreparePaymentFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PreparePaymentHandler get() {
    PreparePaymentHandler instance = new PreparePaymentHandler();
    // PreparePaymentHandler does not declare userHolder itself, so this sets the field it
    // inherits.
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }
}
