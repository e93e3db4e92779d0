/*
 * Handles a currency purchase request. The action's request and the current user go to
 * DocumentOperationService.createPurchaseDocument, and whatever that returns is wrapped in a
 * CreateExchangeBuyResult for the caller.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.CreateExchangeBuyAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CreateExchangeBuyResult;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

public class CreateExchangeBuyHandler extends BaseActionHandler{

	public DocumentOperationService service;
	
	public CreateExchangeBuyHandler() {
		super(CreateExchangeBuyAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		// The cast is unchecked. Any Action other than CreateExchangeBuyAction that reaches this
		// method throws ClassCastException here.
		CreateExchangeBuyAction exchangeBuyAction = (CreateExchangeBuyAction) action;
		return new CreateExchangeBuyResult(service.createPurchaseDocument(exchangeBuyAction.getRequest(), currentUser()));
	}

}
