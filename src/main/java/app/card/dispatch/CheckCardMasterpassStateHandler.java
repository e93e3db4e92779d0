/*
 * Serves a check-Masterpass-state action by passing the action's request and the user to
 * CardService.checkMasterpassState, then returning the service's answer inside a
 * CheckCardMasterpassStateResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.CheckCardMasterpassStateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CheckCardMasterpassStateResult;

public class CheckCardMasterpassStateHandler
		extends
		BaseActionHandler {

	public CardService cardService;

	public CheckCardMasterpassStateHandler() {
		super(CheckCardMasterpassStateAction.class);
	}

	@Override
	public Result executeAction(
            Action action, ExecutionContext context) {
		CheckCardMasterpassStateAction stateAction = (CheckCardMasterpassStateAction) action;
		// The user is read straight from the injected userHolder rather than through
		// currentUser(), so this line depends on the factory having set userHolder.
		return new CheckCardMasterpassStateResult(
                cardService.checkMasterpassState(stateAction.getRequest(), userHolder.getUser()));
	}

}
