/*
 * Creates a purchase detail handler per get call and injects the user holder and purchase document
 * service through public fields, since the handler's no-argument constructor sets neither.
 */
package app.dispatch.purchase;

import app.service.user.document.PurchaseDocumentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectPurchaseDocumentDetailHandlerFactory implements Factory {

	public final Provider<UserHolder> userHolderProvider;
	public final Provider<PurchaseDocumentService> selectionServiceProvider;

	public SelectPurchaseDocumentDetailHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<PurchaseDocumentService> selectionServiceProvider) {
		this.userHolderProvider = userHolderProvider;
		this.selectionServiceProvider = selectionServiceProvider;
	}

	@Override
	public Object get() {
		SelectPurchaseDocumentDetailHandler handler = new SelectPurchaseDocumentDetailHandler();
		handler.userHolder = userHolderProvider.get();
		// The service goes into the field named selectionService, which is the one execute calls.
		handler.selectionService = selectionServiceProvider.get();
		return handler;
	}
}
