package actions.settings.certificate;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CertificateInputHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<Context> contextProvider;

	public CertificateInputHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider) {
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Builds a ShowManageKeysHandler and stores the Context provider rather than a resolved
	 * Context.
	 */
	@Override
	public Object get() {
		ShowManageKeysHandler showManageKeysHandler = new ShowManageKeysHandler();
		showManageKeysHandler.userHolder = userHolderProvider.get();
		showManageKeysHandler.contextProvider = contextProvider;
		return showManageKeysHandler;
	}
}
