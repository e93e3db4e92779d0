package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CheckCardMasterpassStateResponse extends AbstractCommonResponse {

    @Element(name = "MasterpassLinked", required = false)
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean masterpassLinked;

    public CheckCardMasterpassStateResponse() {
    }

    public Boolean getMasterpassLinked() {
        return masterpassLinked;
    }

    public void setMasterpassLinked(Boolean masterpassLinked) {
        this.masterpassLinked = masterpassLinked;
    }
}
