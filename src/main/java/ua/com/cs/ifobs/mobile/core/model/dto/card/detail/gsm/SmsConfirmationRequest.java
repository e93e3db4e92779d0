package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SmsConfirmationRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "SmsCode", required = false)
    public String smsCode;

    public SmsConfirmationRequest() {
    }
}
