/*
 * Creates a GetCurrencyExchangePairsHandler per get() call and wires the user holder and
 * PaymentService into it. Because the providers are asked afresh each time, whether handlers share
 * those objects depends on how the providers are bound.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class GetCurrencyExchangePairsHandlerProvider implements Factory<GetCurrencyExchangePairsHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<PaymentService> serviceProvider;

	public GetCurrencyExchangePairsHandlerProvider(Provider<UserHolder> userProvider,
			Provider<PaymentService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public GetCurrencyExchangePairsHandler get() {
	  GetCurrencyExchangePairsHandler instance = new GetCurrencyExchangePairsHandler();
	  instance.userHolder = userProvider.get();
	  // The service must be set before handle() runs. Otherwise the call inside handle()
	  // dereferences null.
	  instance.service = serviceProvider.get();
    return instance;
  }
}
