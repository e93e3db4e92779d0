package actions.settings.dialog;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DialogHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<v.b.a.c> settingsProvider;

	public DialogHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<v.b.a.c> settingsProvider) {
		this.userHolderProvider = userHolderProvider;
		this.settingsProvider = settingsProvider;
	}

	/**
	 * Builds a ShowLoginDialogsHandler, not a handler named after this factory.
	 */
	@Override
	public Object get() {
		ShowLoginDialogsHandler showLoginDialogsHandler = new ShowLoginDialogsHandler();
		showLoginDialogsHandler.userHolder = userHolderProvider.get();
		// The value from settingsProvider is stored in the eventBus field.
		showLoginDialogsHandler.eventBus = settingsProvider.get();
		return showLoginDialogsHandler;
	}
}
