package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Reply to a user document action confirmation; the status block tells the outcome.
 */
@Root(name = "Response", strict = false)
public class UserDocActionConfirmResponse extends AbstractCommonResponse {

    public UserDocActionConfirmResponse() {
    }
}
