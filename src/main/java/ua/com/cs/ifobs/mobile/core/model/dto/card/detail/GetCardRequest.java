package ua.com.cs.ifobs.mobile.core.model.dto.card.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetCardRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    public GetCardRequest() {
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }
}
