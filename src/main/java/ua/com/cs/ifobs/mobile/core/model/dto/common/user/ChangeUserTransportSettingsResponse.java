package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Reply to a transport settings change; the status block tells the outcome.
 */
@Root(name = "Response", strict = false)
public class ChangeUserTransportSettingsResponse extends AbstractCommonResponse {

    public ChangeUserTransportSettingsResponse() {
    }
}
