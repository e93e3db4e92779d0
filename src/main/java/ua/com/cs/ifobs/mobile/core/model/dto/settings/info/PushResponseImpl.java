package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class PushResponseImpl extends AbstractCommonResponse implements PushResponse {

    @Element(name = "IsPushOn", required = false)
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean isPushOn;

    public PushResponseImpl() {
    }

    @Override
    public Boolean getIsPushOn() {
        return isPushOn;
    }

    @Override
    public void setIsPushOn(Boolean isPushOn) {
        this.isPushOn = isPushOn;
    }
}
