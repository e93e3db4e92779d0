package ua.com.cs.ifobs.mobile.core.model.dto.card;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;

/**
 * A card account with the cards attached to it on the device; the card list is never read from the server.
 */
@Root(name = "Account", strict = false)
public class CardAccountDTO extends AccountDTOImpl {

    public List<CardDTO> cardList = new ArrayList<CardDTO>();

    public CardAccountDTO() {
    }

    public List<CardDTO> getCardList() {
        return cardList;
    }
}
