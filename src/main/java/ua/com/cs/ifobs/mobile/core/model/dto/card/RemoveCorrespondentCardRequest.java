package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class RemoveCorrespondentCardRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    public RemoveCorrespondentCardRequest() {
    }
}
