package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceResponse;

public class SelectSavingAccountBalanceResult implements Result {

    public CardBalanceResponse response;

    public SelectSavingAccountBalanceResult() {
    }

    public SelectSavingAccountBalanceResult(CardBalanceResponse response) {
        this.response = response;
    }

    public CardBalanceResponse getResponse() {
        return response;
    }
}
