package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetRealCardNoRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    public GetRealCardNoRequest() {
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
}
