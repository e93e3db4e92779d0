package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetCardholderInfoResponseImpl extends AbstractCommonResponse implements GetCardholderInfoResponse {

    @Element(name = "OwnerName", required = false)
    @Path("Parameters")
    public String ownerName;

    public GetCardholderInfoResponseImpl() {
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }
}
