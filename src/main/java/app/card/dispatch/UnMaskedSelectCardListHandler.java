/*
 * Lists the current user's cards without online balances and recalculates the Google Pay flag. The
 * request is set to need no online balance, CardService.listCards returns the cards, and each
 * card's canAddGooglePay is recomputed before the list is wrapped in a SelectCardListResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.UnMaskedSelectCardListAction;

public class UnMaskedSelectCardListHandler extends
		BaseActionHandler {

	public CardService cardService;

	public UnMaskedSelectCardListHandler() {
		super(UnMaskedSelectCardListAction.class);
	}

	@Override
	public Result executeAction(Action action,
                                           ExecutionContext context) {
		// UnMaskedSelectCardListAction is a SelectCardListAction, so it is read through the parent
		// type and answered with the parent's result type.
		SelectCardListAction listAction = (UnMaskedSelectCardListAction) action;
		listAction.getRequest().setNeedOnlineBalance("NO");
		CardListResponse cardListResp=  cardService.listCards(listAction.getRequest(), currentUser());
		// Google Pay can only be offered when the request names a device
		for(CardDTO card : cardListResp.getList()){
			// The flag can only be switched off here, never on: with an empty device id every card
			// gets false, and otherwise each card keeps its own value.
			card.setCanAddGooglePay(NullUtils.isNotEmpty(listAction.getRequest().getGooglePayDeviceId()) && card.getCanAddGooglePay());
		}
		return new SelectCardListResult(cardListResp);
	}
}
