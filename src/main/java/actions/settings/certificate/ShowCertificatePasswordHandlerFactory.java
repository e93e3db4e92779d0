/*
 * Dagger factory that builds a ShowCertificatePasswordDialogHandler on each get() and fills its
 * fields by assignment rather than through a constructor. The user holder, fingerprint
 * authenticator, credential store and app.security.cert CertificateService are resolved at build
 * time, and the context provider is kept unresolved.
 */
package actions.settings.certificate;

import app.core.AppPreferences;
import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.security.cert.CertificateService;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowCertificatePasswordHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<Context> contextProvider;
	/**
	 * Supplies the handler's fingerprintUtils field.
	 */
	public final Provider<FingerprintAuthenticator> serviceProvider;
	/**
	 * Supplies the handler's biometricStorage field.
	 */
	public final Provider<CredentialStore> helperProvider;
	public final Provider<AppPreferences> dataServiceProvider;
	/**
	 * Supplies cryptoUtils; this is the app.security.cert CertificateService, not the
	 * app.cert.service one.
	 */
	public final Provider<CertificateService> signingServiceProvider;

	public ShowCertificatePasswordHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<FingerprintAuthenticator> serviceProvider, Provider<CredentialStore> helperProvider, Provider<AppPreferences> dataServiceProvider, Provider<CertificateService> signingServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
		this.serviceProvider = serviceProvider;
		this.helperProvider = helperProvider;
		this.dataServiceProvider = dataServiceProvider;
		this.signingServiceProvider = signingServiceProvider;
	}

	/**
	 * Returns a new handler on each call, so no handler state is shared between calls.
	 */
	@Override
	public Object get() {
		ShowCertificatePasswordDialogHandler showCertificatePasswordDialogHandler = new ShowCertificatePasswordDialogHandler();
		showCertificatePasswordDialogHandler.userHolder = userHolderProvider.get();
		// Stored as a provider, so the handler resolves a context only when it uses one.
		showCertificatePasswordDialogHandler.contextProvider = contextProvider;
		showCertificatePasswordDialogHandler.fingerprintUtils = serviceProvider.get();
		showCertificatePasswordDialogHandler.biometricStorage = helperProvider.get();
		AppPreferences dataService = dataServiceProvider.get();
		showCertificatePasswordDialogHandler.cryptoUtils = signingServiceProvider.get();
		return showCertificatePasswordDialogHandler;
	}
}
