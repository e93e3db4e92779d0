/*
 * Turns off the favourite flag of a phone top-up template. The action's request and the user from
 * userHolder go to UserService.turnOffTopUpPhoneTemplateFavorite, and the service's answer is
 * returned in TopUpPhoneTemplateTurnOffFavoriteResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneTemplateTurnOffFavoriteAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneTemplateTurnOffFavoriteResult;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

public class TopUpPhoneTemplateTurnOffFavoriteHandler extends BaseActionHandler{

	public UserService service;
	
	public TopUpPhoneTemplateTurnOffFavoriteHandler() {
		super(TopUpPhoneTemplateTurnOffFavoriteAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		TopUpPhoneTemplateTurnOffFavoriteAction turnOffAction = (TopUpPhoneTemplateTurnOffFavoriteAction) action;
		// As in the delete handler, the user is taken straight from userHolder.getUser(). It
		// relies on the injected holder rather than on currentUser().
		return new TopUpPhoneTemplateTurnOffFavoriteResult(service.turnOffTopUpPhoneTemplateFavorite(turnOffAction.getRequest(),userHolder.getUser()));
	}

}
