/*
 * Factory for TopUpPhoneTemplateDeleteHandler. Every get() builds a new handler and sets its user
 * holder and UserService from the two injected providers.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.UserService;

public final class TopUpPhoneTemplateDeleteHandlerProvider implements Factory<TopUpPhoneTemplateDeleteHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<UserService> serviceProvider;

	public TopUpPhoneTemplateDeleteHandlerProvider(Provider<UserHolder> userProvider,
			Provider<UserService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public TopUpPhoneTemplateDeleteHandler get() {
	  TopUpPhoneTemplateDeleteHandler instance = new TopUpPhoneTemplateDeleteHandler();
	  // This handler reads userHolder directly in handle(). If this assignment is missing,
	  // deletion fails with NullPointerException.
	  instance.userHolder = userProvider.get();
	  instance.service = serviceProvider.get();
    return instance;
  }
}
