/*
 * Wires selling list handlers: each get call makes a fresh handler, sets its user holder and
 * selling document service from the providers, and returns it.
 */
package app.dispatch.selling;

import app.service.user.document.SellingDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectSellingDocumentListHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<SellingDocumentService> selectionServiceProvider;

	public SelectSellingDocumentListHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<SellingDocumentService> selectionServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		// Providers are kept rather than resolved, so each dependency is fetched only when get
		// runs.
		this.selectionServiceProvider = selectionServiceProvider;
	}

	@Override
	public Object get() {
		SelectSellingDocumentListHandler handler = new SelectSellingDocumentListHandler();
		handler.userHolder = userHolderProvider.get();
		handler.selectionService = selectionServiceProvider.get();
		return handler;
	}
}
