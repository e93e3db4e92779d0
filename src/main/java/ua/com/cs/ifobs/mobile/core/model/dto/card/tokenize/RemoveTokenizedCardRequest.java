package ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class RemoveTokenizedCardRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "TokenId", required = false)
    public String tokenId;

    public RemoveTokenizedCardRequest() {
    }
}
