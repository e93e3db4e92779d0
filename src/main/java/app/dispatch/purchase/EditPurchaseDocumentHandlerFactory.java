/*
 * Supplies edit handlers for purchase documents: each get call constructs a new handler, then
 * assigns the user holder and document service from the providers, so the handler is wired before
 * it reaches a caller.
 */
package app.dispatch.purchase;

import app.service.user.document.DocumentOperationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class EditPurchaseDocumentHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<DocumentOperationService> documentServiceProvider;

	public EditPurchaseDocumentHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<DocumentOperationService> documentServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.documentServiceProvider = documentServiceProvider;
	}

	@Override
	public Object get() {
		EditPurchaseDocumentHandler handler = new EditPurchaseDocumentHandler();
		handler.userHolder = userHolderProvider.get();
		// Without this assignment execute would throw NullPointerException on its first call.
		handler.documentService = documentServiceProvider.get();
		return handler;
	}
}
