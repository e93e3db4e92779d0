/*
 * Looks up card blocks: the action's request and the current user go to CardService.getCardBlocks,
 * and the response comes back wrapped in a GetCardBlocksResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardBlocksAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardBlocksResult;

public class GetCardBlocksHandler extends
		BaseActionHandler {

	/**
	 * Must be set before executeAction runs, because the constructor leaves it null and the method
	 * calls it without a check.
	 */
	public CardService cardService;


	public GetCardBlocksHandler() {
		super(GetCardBlocksAction.class);
	}

	@Override
	public Result executeAction(Action action, ExecutionContext context) {
		GetCardBlocksAction blocksAction = (GetCardBlocksAction) action;
		return new GetCardBlocksResult(cardService.getCardBlocks(blocksAction.getRequest(), currentUser()));
	}

}
