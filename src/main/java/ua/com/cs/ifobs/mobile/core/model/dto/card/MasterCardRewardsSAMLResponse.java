package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * url may be relative to the server address.
 */
@Root(name = "Response", strict = false)
public class MasterCardRewardsSAMLResponse extends AbstractCommonResponse {

    @Element(name = "Url", required = false)
    @Path("Parameters")
    public String url;

    public MasterCardRewardsSAMLResponse() {
    }

    public String getUrl() {
        return url;
    }
}
