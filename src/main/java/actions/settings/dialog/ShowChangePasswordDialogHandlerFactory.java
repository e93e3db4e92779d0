/*
 * Dagger factory that builds a new ShowChangePasswordDialogHandler on each get(). It sets the user
 * holder and copies flagProvider's Boolean into canInputInvalidSymbols, which
 * ChangePasswordRunnable later passes to the dialog; a null from that provider would throw on
 * unboxing.
 */
package actions.settings.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowChangePasswordDialogHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<Boolean> flagProvider;

	public ShowChangePasswordDialogHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Boolean> flagProvider) {
		this.userHolderProvider = userHolderProvider;
		this.flagProvider = flagProvider;
	}

	@Override
	public Object get() {
		ShowChangePasswordDialogHandler showChangePasswordDialogHandler = new ShowChangePasswordDialogHandler();
		showChangePasswordDialogHandler.userHolder = userHolderProvider.get();
		showChangePasswordDialogHandler.canInputInvalidSymbols = flagProvider.get();
		return showChangePasswordDialogHandler;
	}
}
