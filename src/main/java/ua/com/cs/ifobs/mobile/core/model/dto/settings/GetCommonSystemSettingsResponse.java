package ua.com.cs.ifobs.mobile.core.model.dto.settings;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetCommonSystemSettingsResponse extends AbstractCommonResponse {

    @Element(name = "Parameters", required = false)
    public CommonSystemSettings settings;

    public GetCommonSystemSettingsResponse() {
    }

    public CommonSystemSettings getSettings() {
        return settings;
    }
}
