package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class ChangeUserWebSettingsResponse extends AbstractCommonResponse {

    public ChangeUserWebSettingsResponse() {
    }
}
