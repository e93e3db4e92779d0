/*
 * Serves a change-secret-word action: casts the incoming action, passes its request and the
 * current user to CardService.changeSecretWord, and wraps what comes back in a
 * ChangeCardSecretWordResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardSecretWordAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardSecretWordResult;

public class ChangeCardSecretWordHandler extends
		BaseActionHandler {

	public CardService cardService;

	public ChangeCardSecretWordHandler() {
		// The action class given here has to match the cast in executeAction, because any other
		// action type reaching that cast throws ClassCastException.
		super(ChangeCardSecretWordAction.class);
	}

	@Override
	public Result executeAction(Action action,
                                                 ExecutionContext context) {
		ChangeCardSecretWordAction secretWordAction = (ChangeCardSecretWordAction) action;
		return new ChangeCardSecretWordResult(
                cardService.changeSecretWord(secretWordAction.getRequest(), currentUser()));
	}

}
