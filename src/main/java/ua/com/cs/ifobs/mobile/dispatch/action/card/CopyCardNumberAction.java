package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Asks for the full number of a card; with displayOnly set, the known number is only shown.
 */
public class CopyCardNumberAction extends UnsecuredActionImpl<CopyCardNumberResult> {

    public String cardId;

    public String cardNo;

    public boolean displayOnly;

    public CopyCardNumberAction() {
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public boolean isDisplayOnly() {
        return displayOnly;
    }

    public void setDisplayOnly(boolean displayOnly) {
        this.displayOnly = displayOnly;
    }
}
