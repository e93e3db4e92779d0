package ua.com.cs.ifobs.mobile.core.model.dto.message.hash;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetMessageAttachmentsHashRequest implements CommonRequest {

    @Element(name = "MessageId", required = false)
    public String messageId;

    public GetMessageAttachmentsHashRequest() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
