/*
 * Dagger factory that builds a new ShowLoginDialogsHandler on each get(). It gives the handler the
 * current UserHolder and the greenrobot EventBus from the provider named settingsProvider. Both
 * are resolved at build time, so the handler keeps those instances rather than providers.
 */
package actions.settings.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DialogHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<org.greenrobot.eventbus.EventBus> settingsProvider;

	public DialogHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> settingsProvider) {
		this.userHolderProvider = userHolderProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public Object get() {
		ShowLoginDialogsHandler showLoginDialogsHandler = new ShowLoginDialogsHandler();
		showLoginDialogsHandler.userHolder = userHolderProvider.get();
		showLoginDialogsHandler.eventBus = settingsProvider.get();
		return showLoginDialogsHandler;
	}
}
