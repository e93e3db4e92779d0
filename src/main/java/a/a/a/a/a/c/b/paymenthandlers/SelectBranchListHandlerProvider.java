/*
 * Creates a new SelectBranchListHandler on each get() call. The handler is given the UserHolder
 * and the PaymentService delivered by the two stored providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.PaymentService;

public final class SelectBranchListHandlerProvider implements Factory<SelectBranchListHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<PaymentService> serviceProvider;

	public SelectBranchListHandlerProvider(Provider<UserHolder> userProvider, Provider<PaymentService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectBranchListHandler get() {
	  SelectBranchListHandler instance = new SelectBranchListHandler();
	  instance.userHolder = userProvider.get();
	  // If this assignment is left out, the handler's service is null and handle() throws
	  // NullPointerException.
	  instance.service = serviceProvider.get();
    return instance;
  }
}
