/*
 * Returns the saving-account balance of a card together with a key identifying that card. The
 * request is forced to the SAVING account type and sent with the current user to
 * CardService.getCardBalance. A CardKey from the injected provider is then filled with the card
 * number, card id and end date of the same request, and both go into a
 * SelectSavingAccountOnlineBalanceResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.detail.CommonDetailResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectSavingAccountOnlineBalanceAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectSavingAccountOnlineBalanceResult;

public class SelectSavingAccountOnlineBalanceHandler
		extends
		BaseActionHandler {

	public CardService cardService;
	public javax.inject.Provider<CardDTO.CardKey> cardKeyProvider;

	public SelectSavingAccountOnlineBalanceHandler() {
		super(SelectSavingAccountOnlineBalanceAction.class);
	}

	@Override
	public Result executeAction(Action action,
                                                            ExecutionContext context) {
		SelectSavingAccountOnlineBalanceAction balanceAction = (SelectSavingAccountOnlineBalanceAction) action;
		CardBalanceRequest request = balanceAction.getCardBalanceRequest();
		// The account type is fixed before the service call, so the service is asked for the
		// SAVING account whatever the client set.
		request.setAccountType("SAVING");
		CommonDetailResponse<CardBalanceDTO> bal = cardService.getCardBalance(
                request, currentUser());
		// a fresh key for every request, filled from the request's card data
		CardDTO.CardKey key = cardKeyProvider.get();
		key.setCardNo(balanceAction.getCardBalanceRequest().getCardNo());
		key.setCardId(balanceAction.getCardBalanceRequest().getCardId());
		key.setExp(balanceAction.getCardBalanceRequest().getEndDate());

		// Only the model of the detail response is passed on, and the rest of the
		// CommonDetailResponse is dropped here.
		return new SelectSavingAccountOnlineBalanceResult(key, bal.getModel());
	}
}
