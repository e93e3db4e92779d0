package ua.com.cs.ifobs.mobile.core.model.dto.message.edit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditMessageRequest implements CommonRequest {

    @Element(name = "MessageId", required = false)
    public String messageId;

    @Element(name = "Topic", required = false)
    public String topic;

    @Element(name = "Body", required = false)
    public String body;

    public EditMessageRequest() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
