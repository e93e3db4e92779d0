/*
 * Returns an online card balance paired with the key of the card it belongs to. executeAction
 * first asks CardService.getCardBalance with the action's balance request, then fills a new
 * CardDTO.CardKey from that same request and returns both in SelectCardOnlineBalanceResult.
 */
package app.card.dispatch;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.detail.CommonDetailResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardOnlineBalanceAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardOnlineBalanceResult;

public class SelectCardOnlineBalanceHandler extends BaseActionHandler {
    public CardService service;
    public Provider<CardDTO.CardKey> cardKeyProvider;

    public SelectCardOnlineBalanceHandler() {
        super(SelectCardOnlineBalanceAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SelectCardOnlineBalanceAction cardAction = (SelectCardOnlineBalanceAction) action;
        CommonDetailResponse result = service.getCardBalance(cardAction.getCardBalanceRequest(), currentUser());

        // The key is taken only after the service call returns, so a failed balance lookup never
        // builds a key.
        CardDTO.CardKey key = cardKeyProvider.get();
        key.setCardNo(cardAction.getCardBalanceRequest().getCardNo());
        key.setCardId(cardAction.getCardBalanceRequest().getCardId());
        // The request's end date is stored as the key's exp, while the card number and id are
        // copied under their own names.
        key.setExp(cardAction.getCardBalanceRequest().getEndDate());

        // getModel() is cast to CardBalanceDTO: a response carrying another model type throws
        // ClassCastException here, and a null model passes through as null.
        return new SelectCardOnlineBalanceResult(key, (CardBalanceDTO) result.getModel());
    }
}
