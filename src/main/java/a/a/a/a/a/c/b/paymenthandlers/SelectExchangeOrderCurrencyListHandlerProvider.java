/*
 * Factory for SelectExchangeOrderCurrencyListHandler. get() builds a new handler on each call and
 * sets its user holder and PaymentService. The static create method offers the same construction,
 * returned as the Factory interface type.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class SelectExchangeOrderCurrencyListHandlerProvider implements Factory<SelectExchangeOrderCurrencyListHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<PaymentService> serviceProvider;

	public SelectExchangeOrderCurrencyListHandlerProvider(Provider<UserHolder> userProvider, Provider<PaymentService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectExchangeOrderCurrencyListHandler get() {
	  SelectExchangeOrderCurrencyListHandler instance = new SelectExchangeOrderCurrencyListHandler();
	  instance.userHolder = userProvider.get();
	  instance.service = serviceProvider.get();
    return instance;
  }

  /**
   * create only forwards to the constructor, so each call returns a new factory object. A null
   * provider passed here surfaces only later, when get() calls it.
   */
  public static Factory<SelectExchangeOrderCurrencyListHandler> create(
		  final Provider<UserHolder> userProvider, final Provider<PaymentService> serviceProvider) {
    return new SelectExchangeOrderCurrencyListHandlerProvider(userProvider, serviceProvider);
  }
}
