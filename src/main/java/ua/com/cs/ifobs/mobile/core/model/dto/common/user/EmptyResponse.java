package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * A reply without parameters; only its status block counts.
 */
@Root(name = "Response", strict = false)
public class EmptyResponse extends AbstractCommonResponse {

    public EmptyResponse() {
    }
}
