/*
 * Dagger factory that builds a new SelectCertificateHandler on each get() and fills its three
 * fields by assignment. These are the user holder, the preferences used to look up the stored
 * certificate path, and the app.cert.service CertificateService used to request certificate info.
 */
package actions.settings.dialog;

import app.cert.service.CertificateService;
import app.core.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectCertificateHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<AppPreferences> dataServiceProvider;
	public final Provider<CertificateService> certificateManagerProvider;

	public SelectCertificateHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<AppPreferences> dataServiceProvider, Provider<CertificateService> certificateManagerProvider) {
		this.userHolderProvider = userHolderProvider;
		this.dataServiceProvider = dataServiceProvider;
		this.certificateManagerProvider = certificateManagerProvider;
	}

	/**
	 * Each field is resolved at build time, so a handler keeps the same instances for its
	 * lifetime.
	 */
	@Override
	public Object get() {
		SelectCertificateHandler selectCertificateHandler = new SelectCertificateHandler();
		selectCertificateHandler.userHolder = userHolderProvider.get();
		selectCertificateHandler.dataService = dataServiceProvider.get();
		selectCertificateHandler.certificateManager = certificateManagerProvider.get();
		return selectCertificateHandler;
	}
}
