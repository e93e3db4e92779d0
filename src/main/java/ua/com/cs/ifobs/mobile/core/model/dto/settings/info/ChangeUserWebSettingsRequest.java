package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class ChangeUserWebSettingsRequest implements CommonRequest {

    @Element(name = "UserWebSettings", required = false)
    public UserWebSettingsDTO userWebSettings;

    public ChangeUserWebSettingsRequest() {
    }

    public UserWebSettingsDTO getUserWebSettings() {
        return userWebSettings;
    }

    public void setUserWebSettings(UserWebSettingsDTO userWebSettings) {
        this.userWebSettings = userWebSettings;
    }
}
