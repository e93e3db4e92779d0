package ua.com.cs.ifobs.mobile.core.model.dto.message.delete;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class MessageDeleteResponseImpl extends AbstractCommonResponse implements MessageDeleteResponse {

    public MessageDeleteResponseImpl() {
    }
}
