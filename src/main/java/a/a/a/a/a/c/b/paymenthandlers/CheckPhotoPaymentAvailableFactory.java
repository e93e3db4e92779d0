/*
 * Creates a fresh CheckPhotoPaymentAvailableHandler on every get() call and injects the user
 * holder and payment service into its public fields. Each provider is resolved anew per call
 * rather than cached.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.service.PaymentService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckPhotoPaymentAvailableFactory implements dagger.internal.Factory<CheckPhotoPaymentAvailableHandler> {
  public final javax.inject.Provider<UserHolder> userHolderProvider;

  public final javax.inject.Provider<PaymentService> paymentServiceProvider;

  public CheckPhotoPaymentAvailableFactory(
      javax.inject.Provider<UserHolder> userHolderProvider, javax.inject.Provider<PaymentService> paymentServiceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CheckPhotoPaymentAvailableHandler get() {
    // Callers get this factory only through its public constructor, because it has no static
    // create method.
    CheckPhotoPaymentAvailableHandler instance = new CheckPhotoPaymentAvailableHandler();
    instance.userHolder = userHolderProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    return instance;
  }
}
