/*
 * Refreshes a card limit through CardService.refreshUkrCardLimit, passing the action's request and
 * the current user, and returns the service's answer in a RefreshCardLimitForUkrCardResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.RefreshCardLimitForUkrCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.RefreshCardLimitForUkrCardResult;

public class RefreshCardLimitForUkrCardHandler extends
		BaseActionHandler {

	/**
	 * Left null by the constructor, so whoever creates this handler must assign it before the
	 * first executeAction call, or that call fails with a NullPointerException.
	 */
	public CardService cardService;

	public RefreshCardLimitForUkrCardHandler() {
		super(RefreshCardLimitForUkrCardAction.class);
	}

	@Override
	public Result executeAction(
            Action action, ExecutionContext context) {
		RefreshCardLimitForUkrCardAction refreshAction = (RefreshCardLimitForUkrCardAction) action;
		return new RefreshCardLimitForUkrCardResult(
                cardService.refreshUkrCardLimit(refreshAction.getRequest(), currentUser()));
	}

}
