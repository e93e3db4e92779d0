/*
 * Factory yielding a new ComputeTransferTypeHandler per get() call. The handler's user holder and
 * paymentService are filled from the two providers held in final fields.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class PaymentRequestHandlerProvider implements Factory<ComputeTransferTypeHandler> {
  public final Provider<UserHolder> userProvider;
  public final Provider<PaymentService> serviceProvider;

  public PaymentRequestHandlerProvider(Provider<UserHolder> userProvider,
											  Provider<PaymentService> serviceProvider) {
    this.userProvider = userProvider;
	this.serviceProvider = serviceProvider;
  }

  @Override
  public ComputeTransferTypeHandler get() {
	  ComputeTransferTypeHandler instance = new ComputeTransferTypeHandler();
	  instance.userHolder = userProvider.get();
	  // The field assigned is paymentService, so this line has to follow any rename of that field
	  // in ComputeTransferTypeHandler.
	  instance.paymentService = serviceProvider.get();
    return instance;
  }
}
