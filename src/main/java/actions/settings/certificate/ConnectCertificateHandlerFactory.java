/*
 * Dagger factory for GenerateAndSendKeyPairHandler. Each get() resolves three services for the
 * constructor, then sets the user holder and keeps the context provider for later lookup. Two
 * distinct CertificateService types are involved, one from app.cert.service and one from
 * app.security.cert.
 */
package actions.settings.certificate;

import app.cert.service.CertificateService;
import app.core.AppPreferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ConnectCertificateHandlerFactory implements Factory {

	public final Provider<CertificateService> managerProvider;
	/**
	 * Fully qualified because CertificateService is already imported from app.cert.service; this
	 * provider supplies the app.security.cert type.
	 */
	public final Provider<app.security.cert.CertificateService> signingServiceProvider;
	public final Provider<AppPreferences> dataServiceProvider;
	public final Provider<UserHolder> userHolderProvider;
	public final Provider<Context> contextProvider;

	public ConnectCertificateHandlerFactory(Provider<CertificateService> managerProvider, Provider<app.security.cert.CertificateService> signingServiceProvider, Provider<AppPreferences> dataServiceProvider, Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
		this.managerProvider = managerProvider;
		this.signingServiceProvider = signingServiceProvider;
		this.dataServiceProvider = dataServiceProvider;
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		// Constructor order is manager, signing service, preferences; the two certificate services
		// have different types, so swapping them would not compile.
		GenerateAndSendKeyPairHandler generateAndSendKeyPairHandler = new GenerateAndSendKeyPairHandler(this.managerProvider.get(), this.signingServiceProvider.get(), this.dataServiceProvider.get());
		generateAndSendKeyPairHandler.userHolder = this.userHolderProvider.get();
		generateAndSendKeyPairHandler.contextProvider = this.contextProvider;
		return generateAndSendKeyPairHandler;
	}
}
