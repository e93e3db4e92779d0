package actions.settings.dialog;

import app.cert.service.CertificateService;
import app.core.AppPreferences;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectCertificateHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<AppPreferences> dataServiceProvider;
	public final a_2<CertificateService> certificateManagerProvider;

	public SelectCertificateHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<AppPreferences> dataServiceProvider, a_2<CertificateService> certificateManagerProvider) {
		this.userHolderProvider = userHolderProvider;
		this.dataServiceProvider = dataServiceProvider;
		this.certificateManagerProvider = certificateManagerProvider;
	}

	/**
	 * Each call builds a new handler. The dependencies are assigned after the constructor runs, so
	 * they are still null while super(...) executes.
	 */
	@Override
	public Object get() {
		SelectCertificateHandler selectCertificateHandler = new SelectCertificateHandler();
		// userHolder is not declared in SelectCertificateHandler; it is set on an inherited field.
		selectCertificateHandler.userHolder = userHolderProvider.get();
		selectCertificateHandler.dataService = dataServiceProvider.get();
		selectCertificateHandler.certificateManager = certificateManagerProvider.get();
		return selectCertificateHandler;
	}
}
