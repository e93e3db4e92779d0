package actions.settings.certificate;

import app.cert.service.CertificateService;
import app.core.AppPreferences;
import app.security.cert.SigningService;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ConnectCertificateHandlerFactory implements c {

	public final a_2<CertificateService> managerProvider;
	public final a_2<SigningService> signingServiceProvider;
	public final a_2<AppPreferences> dataServiceProvider;
	public final a_2<UserHolder> userHolderProvider;
	public final a_2<Context> contextProvider;

	public ConnectCertificateHandlerFactory(a_2<CertificateService> managerProvider, a_2<SigningService> signingServiceProvider, a_2<AppPreferences> dataServiceProvider, a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider) {
		this.managerProvider = managerProvider;
		this.signingServiceProvider = signingServiceProvider;
		this.dataServiceProvider = dataServiceProvider;
		this.userHolderProvider = userHolderProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Builds a GenerateAndSendKeyPairHandler. The three services go through its constructor, so
	 * they exist before any field assignment.
	 */
	@Override
	public Object get() {
		GenerateAndSendKeyPairHandler generateAndSendKeyPairHandler = new GenerateAndSendKeyPairHandler(this.managerProvider.get(), this.signingServiceProvider.get(), this.dataServiceProvider.get());
		generateAndSendKeyPairHandler.userHolder = this.userHolderProvider.get();
		// The provider is stored rather than its value, so each later use can obtain a current
		// Context.
		generateAndSendKeyPairHandler.contextProvider = this.contextProvider;
		return generateAndSendKeyPairHandler;
	}
}
