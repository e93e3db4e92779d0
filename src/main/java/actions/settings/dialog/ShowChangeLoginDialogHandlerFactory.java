package actions.settings.dialog;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowChangeLoginDialogHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<Boolean> flagProvider;

	public ShowChangeLoginDialogHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<Boolean> flagProvider) {
		this.userHolderProvider = userHolderProvider;
		this.flagProvider = flagProvider;
	}

	/**
	 * Returns a new handler each call.
	 */
	@Override
	public Object get() {
		ShowChangeLoginDialogHandler showChangeLoginDialogHandler = new ShowChangeLoginDialogHandler();
		showChangeLoginDialogHandler.userHolder = userHolderProvider.get();
		// The Boolean is unboxed here, so a null from flagProvider throws NullPointerException.
		showChangeLoginDialogHandler.canInputInvalidSymbols = flagProvider.get();
		return showChangeLoginDialogHandler;
	}
}
