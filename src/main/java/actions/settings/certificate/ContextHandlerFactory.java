package actions.settings.certificate;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ContextHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<Context> contextProvider;

	public ContextHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider) {
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Builds a ConnectCertificateHandler. It stores the provider itself, so the Context is
	 * resolved only when the handler asks for it.
	 */
	@Override
	public Object get() {
		ConnectCertificateHandler connectCertificateHandler = new ConnectCertificateHandler();
		connectCertificateHandler.userHolder = userHolderProvider.get();
		connectCertificateHandler.contextProvider = contextProvider;
		return connectCertificateHandler;
	}
}
