package ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SaveCorrespondentCardRequest implements CommonRequest {

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @Element(name = "CardName", required = false)
    public String cardName;

    public SaveCorrespondentCardRequest() {
    }
}
