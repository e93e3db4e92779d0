/*
 * Dagger factory that builds a new ConnectCertificateHandler on each get(). The user holder is
 * resolved at build time, while the context provider is stored unresolved so the handler obtains a
 * context only when it needs one.
 */
package actions.settings.certificate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ContextHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<Context> contextProvider;

	public ContextHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		ConnectCertificateHandler connectCertificateHandler = new ConnectCertificateHandler();
		connectCertificateHandler.userHolder = userHolderProvider.get();
		connectCertificateHandler.contextProvider = contextProvider;
		return connectCertificateHandler;
	}
}
