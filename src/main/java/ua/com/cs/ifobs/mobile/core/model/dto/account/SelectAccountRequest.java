package ua.com.cs.ifobs.mobile.core.model.dto.account;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Carries nothing: the service answers with the whole account list.
 */
@Root(name = "Parameters")
public class SelectAccountRequest implements CommonRequest {

    public SelectAccountRequest() {
    }
}
