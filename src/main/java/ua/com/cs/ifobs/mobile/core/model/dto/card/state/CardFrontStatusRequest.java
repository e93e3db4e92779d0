package ua.com.cs.ifobs.mobile.core.model.dto.card.state;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class CardFrontStatusRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    public CardFrontStatusRequest() {
    }
}
