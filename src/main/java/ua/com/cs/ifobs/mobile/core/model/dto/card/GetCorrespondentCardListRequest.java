package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Carries nothing: the server lists every saved recipient card of the user.
 */
@Root(name = "Parameters")
public class GetCorrespondentCardListRequest implements CommonRequest {

    public GetCorrespondentCardListRequest() {
    }
}
