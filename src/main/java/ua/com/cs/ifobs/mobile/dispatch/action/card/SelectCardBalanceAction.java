package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;

public class SelectCardBalanceAction extends UnsecuredActionImpl<SelectCardBalanceResult> {

    public CardBalanceRequest request;

    public SelectCardBalanceAction() {
    }

    public CardBalanceRequest getRequest() {
        return request;
    }

    public void setRequest(CardBalanceRequest request) {
        this.request = request;
    }
}
