package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;

public class SelectSavingAccountBalanceAction extends UnsecuredActionImpl<SelectSavingAccountBalanceResult> {

    public CardBalanceRequest request;

    public SelectSavingAccountBalanceAction() {
    }

    public CardBalanceRequest getRequest() {
        return request;
    }

    public void setRequest(CardBalanceRequest request) {
        this.request = request;
    }
}
