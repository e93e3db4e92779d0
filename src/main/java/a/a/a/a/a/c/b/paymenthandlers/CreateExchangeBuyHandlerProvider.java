/*
 * Builds a new CreateExchangeBuyHandler on every get() call. It fills the handler's inherited
 * userHolder field and its service field from the two injected providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.user.document.DocumentOperationService;

public final class CreateExchangeBuyHandlerProvider implements Factory<CreateExchangeBuyHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<DocumentOperationService> serviceProvider;

	public CreateExchangeBuyHandlerProvider(Provider<UserHolder> userProvider,
			Provider<DocumentOperationService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateExchangeBuyHandler get() {
	  CreateExchangeBuyHandler instance = new CreateExchangeBuyHandler();
	  // Both fields are assigned only after the no-argument constructor has run. A handler created
	  // with plain new keeps a null service, and its handle() would throw NullPointerException.
	  instance.userHolder = userProvider.get();
	  instance.service = serviceProvider.get();
    return instance;
  }
}
