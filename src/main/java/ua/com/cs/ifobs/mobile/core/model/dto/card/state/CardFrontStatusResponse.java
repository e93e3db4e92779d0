package ua.com.cs.ifobs.mobile.core.model.dto.card.state;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.CardBlockStatus;
import ua.com.cs.ifobs.mobile.core.model.enums.CardState;

@Root(name = "Response", strict = false)
public class CardFrontStatusResponse extends AbstractCommonResponse {

    @Element(name = "Status", required = false)
    @Path("Parameters")
    public CardState status;

    @Element(name = "SwitchStatus", required = false)
    @Path("Parameters")
    public CardBlockStatus switchStatus;

    public CardFrontStatusResponse() {
    }

    public CardState getStatus() {
        return status;
    }

    public void setStatus(CardState status) {
        this.status = status;
    }

    public CardBlockStatus getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(CardBlockStatus switchStatus) {
        this.switchStatus = switchStatus;
    }
}
