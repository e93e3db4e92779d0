package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;

public class SelectSavingAccountOnlineBalanceAction extends UnsecuredActionImpl<SelectSavingAccountOnlineBalanceResult> {

    public CardBalanceRequest cardBalanceRequest;

    public SelectSavingAccountOnlineBalanceAction() {
    }

    public CardBalanceRequest getCardBalanceRequest() {
        return cardBalanceRequest;
    }

    public void setCardBalanceRequest(CardBalanceRequest cardBalanceRequest) {
        this.cardBalanceRequest = cardBalanceRequest;
    }
}
