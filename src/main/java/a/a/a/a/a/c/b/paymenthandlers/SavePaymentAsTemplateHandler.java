/*
 * Handles the save-as-template action by calling PaymentService.getDocumentTemplate with the
 * action's request and the current user, then wrapping the returned value in a
 * SavePaymentAsTemplateResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.SavePaymentAsTemplateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SavePaymentAsTemplateResult;

public class SavePaymentAsTemplateHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public SavePaymentAsTemplateHandler() {
		super(SavePaymentAsTemplateAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SavePaymentAsTemplateAction typedAction = (SavePaymentAsTemplateAction) action;
		// The service method invoked here is getDocumentTemplate, and its return value becomes the
		// result's content.
		return new SavePaymentAsTemplateResult(paymentService.getDocumentTemplate(typedAction.getRequest(), currentUser()));
	}
}
