/*
 * Creates a new TopUpPhoneTemplateTurnOffFavoriteHandler on each get() call. The handler is given
 * the UserHolder and the UserService obtained from the providers kept in final fields.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import app.service.UserService;

public final class TopUpPhoneTemplateTurnOffFavoriteHandlerProvider implements Factory<TopUpPhoneTemplateTurnOffFavoriteHandler> {
	public final Provider<UserHolder> userProvider;
	public final Provider<UserService> serviceProvider;

	public TopUpPhoneTemplateTurnOffFavoriteHandlerProvider(Provider<UserHolder> userProvider,
			Provider<UserService> serviceProvider) {
		this.userProvider = userProvider;
		this.serviceProvider = serviceProvider;
  }

  @Override
  public TopUpPhoneTemplateTurnOffFavoriteHandler get() {
	  TopUpPhoneTemplateTurnOffFavoriteHandler instance = new TopUpPhoneTemplateTurnOffFavoriteHandler();
	  // The holder must be set here because handle() dereferences userHolder directly. An unset
	  // holder means NullPointerException.
	  instance.userHolder = userProvider.get();
	  instance.service = serviceProvider.get();
    return instance;
  }
}
