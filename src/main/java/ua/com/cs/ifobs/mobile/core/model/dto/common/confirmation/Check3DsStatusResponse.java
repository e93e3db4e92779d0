package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.Check3DsStatus;

/**
 * State of the 3-D Secure check of a document.
 */
@Root(name = "Response", strict = false)
public class Check3DsStatusResponse extends AbstractCommonResponse {

    @Element(name = "Status", required = false)
    @Path("Parameters")
    public Check3DsStatus status;

    public Check3DsStatusResponse() {
    }

    public Check3DsStatus getStatus() {
        return status;
    }
}
