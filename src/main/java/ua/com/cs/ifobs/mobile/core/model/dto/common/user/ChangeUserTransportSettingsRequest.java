package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Turns confirmations by push instead of SMS on (true) or off.
 */
@Root(name = "Parameters")
public class ChangeUserTransportSettingsRequest implements CommonRequest {

    @Element(name = "Condition", required = false)
    public Boolean condition;

    public ChangeUserTransportSettingsRequest() {
    }

    public Boolean getCondition() {
        return condition;
    }

    public void setCondition(Boolean condition) {
        this.condition = condition;
    }
}
