package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Turns the simplified authorization on or off.
 */
@Root(name = "Parameters")
public class SimplifyUserEnterRequest implements CommonRequest {

    @Element(name = "Enabled", required = false)
    public Boolean enabled;

    public SimplifyUserEnterRequest() {
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
