package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for the bank's useful links.
 */
@Root(name = "Parameters")
public class UsefulLinksRequest implements CommonRequest {

    public UsefulLinksRequest() {
    }
}
