/*
 * Returns the user's card list. It first marks the request with whether online balances are
 * wanted. It then calls CardService only if the user holds CAN_WORK_WITH_CARDS, and otherwise
 * answers with an empty CardListResponseImpl.
 */
package app.card.actions;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.BooleanValue;
import ua.com.cs.ifobs.mobile.core.model.enums.Right;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListResult;

public class SelectCardListHandler extends BaseActionHandler {
    public CardService cardService;

    public SelectCardListHandler(){
        super(SelectCardListAction.class);
    }

    @Override
    public Result handle(Action rawAction, ExecutionContext context){
        SelectCardListAction action = (SelectCardListAction) rawAction;
        CardListRequest request = action.getRequest();
        // The flag comes from the current user, not from the client. It is written as the string
        // form of BooleanValue.YES or BooleanValue.NO.
        request.setNeedOnlineBalance(super.currentUser().isNeedOnlineBalance() ? BooleanValue.YES.toString() : BooleanValue.NO.toString());
        // action.getRequest() is the same request changed above, so the service sees the flag.
        // Users without the right never reach the service.
        return new SelectCardListResult(super.currentUser().getRights().contains(Right.CAN_WORK_WITH_CARDS)
                ? cardService.listCards(action.getRequest(), super.currentUser()) : new CardListResponseImpl());
    }
}
