/*
 * Factory for SavePaymentAsTemplateHandler. Each get() builds a new handler and sets its user
 * holder and its paymentService field from the two injected providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class PaymentQueryHandlerProvider implements Factory<SavePaymentAsTemplateHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<PaymentService> serviceProvider;

	public PaymentQueryHandlerProvider(Provider<UserHolder> userProvider,
											  Provider<PaymentService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public SavePaymentAsTemplateHandler get() {
	  SavePaymentAsTemplateHandler instance = new SavePaymentAsTemplateHandler();
	  instance.userHolder = userProvider.get();
	  // The target field is paymentService, not service as in the neighbouring handlers. The
	  // assignment therefore relies on SavePaymentAsTemplateHandler declaring a field of that
	  // name.
	  instance.paymentService = serviceProvider.get();
    return instance;
  }
}
