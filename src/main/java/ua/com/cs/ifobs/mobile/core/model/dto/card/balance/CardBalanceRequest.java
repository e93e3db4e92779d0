package ua.com.cs.ifobs.mobile.core.model.dto.card.balance;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * accountType SAVING asks for the balance of the card's saving account.
 */
@Root(name = "Parameters")
public class CardBalanceRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @Element(name = "EndDate", required = false)
    public String endDate;

    @Element(name = "AccountType", required = false)
    public String accountType;

    public CardBalanceRequest() {
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
