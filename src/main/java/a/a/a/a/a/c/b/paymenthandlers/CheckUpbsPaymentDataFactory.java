/*
 * Supplies CheckUpbsPaymentDataHandler instances to the injector. get() constructs a handler and
 * fills its user holder and payment service fields from the two providers. The static create
 * method is a shorthand for the constructor that returns the factory typed as its interface.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckUpbsPaymentDataFactory implements dagger.internal.Factory<CheckUpbsPaymentDataHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public CheckUpbsPaymentDataFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CheckUpbsPaymentDataHandler get() {
    CheckUpbsPaymentDataHandler instance = new CheckUpbsPaymentDataHandler();
    // Both providers are asked on every get(), so whether handlers share a service instance
    // depends on how each provider is bound.
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }

  public static dagger.internal.Factory<CheckUpbsPaymentDataHandler> create(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    return new CheckUpbsPaymentDataFactory(userHolderProvider, paymentServiceProvider);
  }
}
