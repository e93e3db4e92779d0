package ua.com.cs.ifobs.mobile.core.model.dto.message.send;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class MessageSendResponseImpl extends AbstractCommonResponse implements MessageSendResponse {

    public MessageSendResponseImpl() {
    }
}
