package ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * state is the wanted state of the card; stopCause is one of the available stop causes.
 */
@Root(name = "Parameters")
public class ChangeCardLockStateRequest implements CommonRequest {

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "State", required = false)
    public String state;

    @Element(name = "StopCause", required = false)
    public String stopCause;

    public ChangeCardLockStateRequest() {
    }
}
