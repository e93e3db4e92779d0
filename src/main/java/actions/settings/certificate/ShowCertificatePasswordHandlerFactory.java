package actions.settings.certificate;

import app.core.AppPreferences;
import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.security.cert.SigningService;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowCertificatePasswordHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<Context> contextProvider;
	public final a_2<FingerprintAuthenticator> serviceProvider;
	public final a_2<CredentialStore> helperProvider;
	public final a_2<AppPreferences> dataServiceProvider;
	public final a_2<SigningService> signingServiceProvider;

	public ShowCertificatePasswordHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider, a_2<FingerprintAuthenticator> serviceProvider, a_2<CredentialStore> helperProvider, a_2<AppPreferences> dataServiceProvider, a_2<SigningService> signingServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
		this.serviceProvider = serviceProvider;
		this.helperProvider = helperProvider;
		this.dataServiceProvider = dataServiceProvider;
		this.signingServiceProvider = signingServiceProvider;
	}

	/**
	 * Builds a new handler on every call. The contextProvider is stored, not resolved, so the
	 * handler gets a Context only when it needs one.
	 */
	@Override
	public Object get() {
		ShowCertificatePasswordDialogHandler showCertificatePasswordDialogHandler = new ShowCertificatePasswordDialogHandler();
		showCertificatePasswordDialogHandler.userHolder = userHolderProvider.get();
		showCertificatePasswordDialogHandler.contextProvider = contextProvider;
		showCertificatePasswordDialogHandler.fingerprintUtils = serviceProvider.get();
		showCertificatePasswordDialogHandler.biometricStorage = helperProvider.get();
		// The provider is still invoked here, even though the handler is not given its value.
		AppPreferences dataService = dataServiceProvider.get();
		showCertificatePasswordDialogHandler.cryptoUtils = signingServiceProvider.get();
		return showCertificatePasswordDialogHandler;
	}
}
