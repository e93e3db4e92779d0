/*
 * For each get() call, constructs a new CreateExchangeSellHandler and injects the UserHolder and
 * DocumentOperationService obtained from its providers. As a result, no handler instance is
 * returned twice.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.user.document.DocumentOperationService;

public final class CreateExchangeSellHandlerProvider implements Factory<CreateExchangeSellHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<DocumentOperationService> serviceProvider;

	public CreateExchangeSellHandlerProvider(Provider<UserHolder> userProvider,
			Provider<DocumentOperationService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateExchangeSellHandler get() {
	  CreateExchangeSellHandler instance = new CreateExchangeSellHandler();
	  // The providers are asked once, at construction time. The handler keeps the UserHolder it
	  // received here for every later handle() call.
	  instance.userHolder = userProvider.get();
	  instance.service = serviceProvider.get();
    return instance;
  }
}
