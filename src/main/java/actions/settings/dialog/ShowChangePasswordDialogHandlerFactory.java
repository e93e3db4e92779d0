package actions.settings.dialog;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowChangePasswordDialogHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<Boolean> flagProvider;

	public ShowChangePasswordDialogHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<Boolean> flagProvider) {
		this.userHolderProvider = userHolderProvider;
		this.flagProvider = flagProvider;
	}

	/**
	 * Builds a fresh handler on every call.
	 */
	@Override
	public Object get() {
		ShowChangePasswordDialogHandler showChangePasswordDialogHandler = new ShowChangePasswordDialogHandler();
		showChangePasswordDialogHandler.userHolder = userHolderProvider.get();
		// Unboxing: a null Boolean from flagProvider throws NullPointerException here.
		showChangePasswordDialogHandler.canInputInvalidSymbols = flagProvider.get();
		return showChangePasswordDialogHandler;
	}
}
