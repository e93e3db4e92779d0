/*
 * Applies card operation limit settings: the action's request and the current user are passed to
 * CardService.limitCardOperationSettings, and its answer is returned in a
 * LimitCardOperationSettingsResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.LimitCardOperationSettingsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.LimitCardOperationSettingsResult;

public class LimitCardOperationSettingsHandler extends
		BaseActionHandler {

	public CardService cardService;

	public LimitCardOperationSettingsHandler() {
		super(LimitCardOperationSettingsAction.class);
	}

	@Override
	public Result executeAction(
            Action action, ExecutionContext context) {
		// The request is forwarded unchecked, and any exception thrown by the cast or by the
		// service propagates out of executeAction.
		LimitCardOperationSettingsAction settingsAction = (LimitCardOperationSettingsAction) action;
		return new LimitCardOperationSettingsResult(
                cardService.limitCardOperationSettings(settingsAction.getRequest(), currentUser()));
	}

}
