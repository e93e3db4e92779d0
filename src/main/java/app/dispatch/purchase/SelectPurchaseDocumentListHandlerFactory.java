package app.dispatch.purchase;

import app.service.user.document.PurchaseDocumentService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds a new handler; nothing is cached between calls.
 */
public final class SelectPurchaseDocumentListHandlerFactory implements c {

	public final a_2<UserHolder> userHolderProvider;
	public final a_2<PurchaseDocumentService> selectionServiceProvider;

	public SelectPurchaseDocumentListHandlerFactory(a_2<UserHolder> userHolderProvider, a_2<PurchaseDocumentService> selectionServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.selectionServiceProvider = selectionServiceProvider;
	}

	@Override
	public Object get() {
		SelectPurchaseDocumentListHandler handler = new SelectPurchaseDocumentListHandler();
		// These fields are assigned after construction, so the handler's constructor must not rely
		// on them.
		handler.userHolder = userHolderProvider.get();
		handler.selectionService = selectionServiceProvider.get();
		return handler;
	}
}
