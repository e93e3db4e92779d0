/*
 * Builds edit handlers for selling documents: get constructs one, fills the inherited user holder
 * and the document operation service from the two providers, and returns it as an Object.
 */
package app.dispatch.selling;

import app.service.user.document.DocumentOperationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class EditSellingDocumentHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<DocumentOperationService> documentServiceProvider;

	public EditSellingDocumentHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<DocumentOperationService> documentServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.documentServiceProvider = documentServiceProvider;
	}

	@Override
	public Object get() {
		// A new handler is made on every call, so fields set here belong to that handler alone.
		EditSellingDocumentHandler handler = new EditSellingDocumentHandler();
		handler.userHolder = userHolderProvider.get();
		handler.documentService = documentServiceProvider.get();
		return handler;
	}
}
