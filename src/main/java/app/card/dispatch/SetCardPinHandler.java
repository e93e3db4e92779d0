/*
 * Sets a card PIN by passing the action's request and the user held in userHolder to
 * CardService.setCardPin and wrapping the answer in a SetCardPinResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.SetCardPinAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SetCardPinResult;

public class SetCardPinHandler extends
		BaseActionHandler {

	public CardService cardService;

	public SetCardPinHandler() {
		super(SetCardPinAction.class);
	}

	@Override
	public Result executeAction(Action action,
                                       ExecutionContext context) {
		SetCardPinAction pinAction = (SetCardPinAction) action;
		// The user comes from userHolder.getUser(), not currentUser(), so this line needs the
		// factory-injected userHolder to be non-null.
		return new SetCardPinResult(cardService.setCardPin(pinAction.getRequest(), userHolder.getUser()));
	}

}
