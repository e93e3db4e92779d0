package ua.com.cs.ifobs.mobile.core.model.dto.message;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class NewMessageDTOImpl implements NewMessageDTO {

    @Element(name = "MessageId", required = false)
    public String messageId;

    @Element(name = "Date", required = false)
    public String date;

    public boolean canSign;

    @Element(name = "Topic", required = false)
    public String topic;

    @Element(name = "Body", required = false)
    public String body;

    @ElementList(name = "Attachments", entry = "File", type = AttachDTOImpl.class, required = false)
    public List<AttachDTO> attachments;

    @Element(name = "SendWithSign", required = false)
    public boolean sendWithSign;

    @Element(name = "AttachmentsHash", required = false)
    public String attachmentsHash;

    @Element(name = "Sign", required = false)
    public String sign;

    @Element(name = "SerialNumber", required = false)
    public String serialNumber;

    public NewMessageDTOImpl() {
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public boolean isCanSign() {
        return canSign;
    }

    @Override
    public void setCanSign(boolean canSign) {
        this.canSign = canSign;
    }

    @Override
    public String getTopic() {
        return topic;
    }

    @Override
    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public List<AttachDTO> getAttachments() {
        return attachments;
    }

    @Override
    public void setAttachments(List<AttachDTO> attachments) {
        this.attachments = attachments;
    }

    @Override
    public boolean isSendWithSign() {
        return sendWithSign;
    }

    @Override
    public void setSendWithSign(boolean sendWithSign) {
        this.sendWithSign = sendWithSign;
    }

    @Override
    public String getAttachmentsHash() {
        return attachmentsHash;
    }

    @Override
    public void setAttachmentsHash(String attachmentsHash) {
        this.attachmentsHash = attachmentsHash;
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
