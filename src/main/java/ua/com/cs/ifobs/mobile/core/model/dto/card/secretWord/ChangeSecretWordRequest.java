package ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class ChangeSecretWordRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "SecretWord", required = false)
    public String secretWord;

    public ChangeSecretWordRequest() {
    }
}
