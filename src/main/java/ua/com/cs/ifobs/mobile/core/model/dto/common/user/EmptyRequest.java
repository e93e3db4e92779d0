package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * A request without parameters.
 */
@Root(name = "Parameters")
public class EmptyRequest implements CommonRequest {

    public EmptyRequest() {
    }
}
