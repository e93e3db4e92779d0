package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class UserWebSettingsResponseImpl extends AbstractCommonResponse implements UserWebSettingsResponse {

    @Element(name = "UserWebSettings", required = false)
    @Path("Parameters")
    public UserWebSettingsDTO userWebSettings;

    public UserWebSettingsResponseImpl() {
    }

    @Override
    public UserWebSettingsDTO getUserWebSettings() {
        return userWebSettings;
    }
}
