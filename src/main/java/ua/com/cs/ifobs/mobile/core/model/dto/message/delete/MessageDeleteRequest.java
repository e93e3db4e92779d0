package ua.com.cs.ifobs.mobile.core.model.dto.message.delete;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.MessageDTO;

@Root(name = "Parameters")
public class MessageDeleteRequest implements CommonRequest {

    @Element(name = "MessageId", required = false)
    public String messageId;

    // The message picked in the list; deleteMessage copies its id.
    public MessageDTO messageDTO;

    public MessageDeleteRequest() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public MessageDTO getMessageDTO() {
        return messageDTO;
    }

    public void setMessageDTO(MessageDTO messageDTO) {
        this.messageDTO = messageDTO;
    }
}
