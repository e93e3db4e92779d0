/*
 * Dagger factory that builds a new ShowChangeLoginDialogHandler on each get(). It sets the
 * handler's user holder and copies the Boolean from flagProvider into canInputInvalidSymbols; a
 * null Boolean from that provider would throw on unboxing.
 */
package actions.settings.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowChangeLoginDialogHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<Boolean> flagProvider;

	public ShowChangeLoginDialogHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Boolean> flagProvider) {
		this.userHolderProvider = userHolderProvider;
		this.flagProvider = flagProvider;
	}

	@Override
	public Object get() {
		ShowChangeLoginDialogHandler showChangeLoginDialogHandler = new ShowChangeLoginDialogHandler();
		showChangeLoginDialogHandler.userHolder = userHolderProvider.get();
		showChangeLoginDialogHandler.canInputInvalidSymbols = flagProvider.get();
		return showChangeLoginDialogHandler;
	}
}
