/*
 * Dagger factory that builds a new ShowManageKeysHandler on each get(). The user holder is
 * resolved when the handler is built. The context provider itself is stored, so the context is
 * looked up only when the handler asks for it.
 */
package actions.settings.certificate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CertificateInputHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<Context> contextProvider;

	public CertificateInputHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		ShowManageKeysHandler showManageKeysHandler = new ShowManageKeysHandler();
		showManageKeysHandler.userHolder = userHolderProvider.get();
		showManageKeysHandler.contextProvider = contextProvider;
		return showManageKeysHandler;
	}
}
