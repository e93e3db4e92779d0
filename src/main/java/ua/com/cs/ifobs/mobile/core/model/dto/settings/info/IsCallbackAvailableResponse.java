package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class IsCallbackAvailableResponse extends AbstractCommonResponse {

    @Element(name = "IsCallbackAvailable", required = false)
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean isCallbackAvailable;

    public IsCallbackAvailableResponse() {
    }

    public Boolean getIsCallbackAvailable() {
        return isCallbackAvailable;
    }
}
