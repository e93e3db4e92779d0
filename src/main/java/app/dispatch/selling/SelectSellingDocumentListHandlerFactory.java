package app.dispatch.selling;

import app.service.user.document.SellingDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds a new handler; nothing is cached between calls.
 */
public final class SelectSellingDocumentListHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<SellingDocumentService> selectionServiceProvider;

	public SelectSellingDocumentListHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<SellingDocumentService> selectionServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.selectionServiceProvider = selectionServiceProvider;
	}

	@Override
	public Object get() {
		SelectSellingDocumentListHandler handler = new SelectSellingDocumentListHandler();
		// These fields are assigned after construction, so the handler's constructor must not rely
		// on them.
		handler.userHolder = userHolderProvider.get();
		handler.selectionService = selectionServiceProvider.get();
		return handler;
	}
}
