package ua.com.cs.ifobs.mobile.core.model.dto.message.hash;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetMessageAttachmentsHashResponseImpl extends AbstractCommonResponse implements GetMessageAttachmentsHashResponse {

    @Element(name = "Hash", required = false)
    @Path("Parameters")
    public String hash;

    public GetMessageAttachmentsHashResponseImpl() {
    }

    @Override
    public String getHash() {
        return hash;
    }
}
