/*
 * Creates a new ResendSmsCodeHandler on each get() call. It wires the handler, after construction,
 * by assigning the user holder and payment service that the two providers return.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ResendSmsCodeFactory implements dagger.internal.Factory<ResendSmsCodeHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public ResendSmsCodeFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public ResendSmsCodeHandler get() {
    // The handler's fields stay null until the two assignments below run.
    ResendSmsCodeHandler instance = new ResendSmsCodeHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }
}
