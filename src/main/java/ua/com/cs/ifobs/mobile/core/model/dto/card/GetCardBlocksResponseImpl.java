package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetCardBlocksResponseImpl extends AbstractCommonResponse implements GetCardBlocksResponse {

    public GetCardBlocksResponseImpl() {
    }
}
