/*
 * Deletes a saved phone top-up template through UserService.deleteTopUpPhoneTemplate. It passes
 * the action's request and the user read from the injected userHolder, and wraps the answer in
 * TopUpPhoneTemplateDeleteResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneTemplateDeleteAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneTemplateDeleteResult;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

public class TopUpPhoneTemplateDeleteHandler extends BaseActionHandler{

	public UserService service;
	
	public TopUpPhoneTemplateDeleteHandler() {
		super(TopUpPhoneTemplateDeleteAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		TopUpPhoneTemplateDeleteAction deleteAction = (TopUpPhoneTemplateDeleteAction) action;
		// The user comes from userHolder.getUser() rather than currentUser(). This call therefore
		// depends on the holder that the provider injected not being null.
		return new TopUpPhoneTemplateDeleteResult(service.deleteTopUpPhoneTemplate(deleteAction.getRequest(),userHolder.getUser()));
	}

}
