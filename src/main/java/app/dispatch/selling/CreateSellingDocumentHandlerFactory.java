package app.dispatch.selling;

import app.service.user.document.DocumentOperationService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds a new handler; nothing is cached between calls.
 */
public final class CreateSellingDocumentHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<DocumentOperationService> documentServiceProvider;

	public CreateSellingDocumentHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<DocumentOperationService> documentServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.documentServiceProvider = documentServiceProvider;
	}

	@Override
	public Object get() {
		CreateSellingDocumentHandler handler = new CreateSellingDocumentHandler();
		// These fields are assigned after construction, so the handler's constructor must not rely
		// on them.
		handler.userHolder = userHolderProvider.get();
		handler.documentService = documentServiceProvider.get();
		return handler;
	}
}
