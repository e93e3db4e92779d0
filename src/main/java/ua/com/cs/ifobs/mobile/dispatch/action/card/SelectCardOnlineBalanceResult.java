package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;

/**
 * The balance together with the key of the card it belongs to.
 */
public class SelectCardOnlineBalanceResult implements Result {

    public CardDTO.CardKey cardKey;

    public CardBalanceDTO balance;

    public SelectCardOnlineBalanceResult() {
    }

    public SelectCardOnlineBalanceResult(CardDTO.CardKey cardKey, CardBalanceDTO balance) {
        this.cardKey = cardKey;
        this.balance = balance;
    }

    public CardDTO.CardKey getCardKey() {
        return cardKey;
    }

    public CardBalanceDTO getBalance() {
        return balance;
    }
}
