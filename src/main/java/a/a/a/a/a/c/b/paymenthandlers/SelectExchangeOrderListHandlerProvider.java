/*
 * Factory that hands out a new SelectExchangeOrderListHandler per get() call, wired with the user
 * holder and the PaymentService. The static create builds such a factory from the same two
 * providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class SelectExchangeOrderListHandlerProvider implements Factory<SelectExchangeOrderListHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<PaymentService> serviceProvider;

	public SelectExchangeOrderListHandlerProvider(Provider<UserHolder> userProvider, Provider<PaymentService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectExchangeOrderListHandler get() {
	  SelectExchangeOrderListHandler instance = new SelectExchangeOrderListHandler();
	  instance.userHolder = userProvider.get();
	  // The service is assigned after the user holder. Both must be present before the first
	  // handle() call, because handle() uses each of them.
	  instance.service = serviceProvider.get();
    return instance;
  }

  /**
   * Equivalent to calling the constructor. The return type is widened to Factory, so callers do
   * not depend on this concrete class.
   */
  public static Factory<SelectExchangeOrderListHandler> create(
		  final Provider<UserHolder> userProvider, final Provider<PaymentService> serviceProvider) {
    return new SelectExchangeOrderListHandlerProvider(userProvider, serviceProvider);
  }
}
