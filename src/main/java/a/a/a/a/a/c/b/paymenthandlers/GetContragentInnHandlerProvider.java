/*
 * Supplies GetContragentInnHandler instances. Each get() makes a new handler and fills in the user
 * holder and the PaymentService from the injected providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class GetContragentInnHandlerProvider implements Factory<GetContragentInnHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<PaymentService> serviceProvider;

	public GetContragentInnHandlerProvider(Provider<UserHolder> userProvider,
			Provider<PaymentService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public GetContragentInnHandler get() {
	  GetContragentInnHandler instance = new GetContragentInnHandler();
	  instance.userHolder = userProvider.get();
	  // Without this assignment the handler's service stays null, and handle() would throw
	  // NullPointerException on its first call.
	  instance.service = serviceProvider.get();
    return instance;
  }
}
