package ua.com.cs.ifobs.mobile.core.model.dto.message;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Message", strict = false)
public class MessageDTO implements CommonDTO {

    @Element(name = "MessageId", required = false)
    public String messageId;

    @Element(name = "MessageDirection", required = false)
    public String messageDirection;

    @Element(name = "Topic", required = false)
    public String topic;

    @Element(name = "Body", required = false)
    public String body;

    @Element(name = "Date", required = false)
    public String date;

    @Element(name = "IsRead", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isRead;

    @Element(name = "CanSign", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canSign;

    @ElementList(name = "Attachments", entry = "File", type = AttachDTOImpl.class, required = false)
    public List<AttachDTO> attachments;

    public MessageDTO() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(String messageDirection) {
        this.messageDirection = messageDirection;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Boolean getCanSign() {
        return canSign;
    }

    public void setCanSign(Boolean canSign) {
        this.canSign = canSign;
    }

    public List<AttachDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachDTO> attachments) {
        this.attachments = attachments;
    }
}
