/*
 * Turns a currency sale action into a sell document. The request carried by the action and the
 * current user go to createSellingDocument, and its return value becomes the
 * CreateExchangeSellResult sent back.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.CreateExchangeSellAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CreateExchangeSellResult;

import app.dispatch.base.BaseActionHandler;
import app.service.user.document.DocumentOperationService;

public class CreateExchangeSellHandler extends BaseActionHandler{

	public DocumentOperationService service;
	
	public CreateExchangeSellHandler() {
		super(CreateExchangeSellAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		// Nothing checks the type before the cast. An Action of any other class fails here with
		// ClassCastException rather than reaching the service.
		CreateExchangeSellAction exchangeSellAction = (CreateExchangeSellAction) action;
		return new CreateExchangeSellResult(service.createSellingDocument(exchangeSellAction.getRequest(), currentUser()));
	}

}
