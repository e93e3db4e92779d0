package ua.com.cs.ifobs.mobile.core.model.dto.message;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.message.send.MessageSendRequest;

public interface NewMessageDTO extends MessageSendRequest {

    String getMessageId();

    void setMessageId(String messageId);

    String getDate();

    void setDate(String date);

    boolean isCanSign();

    void setCanSign(boolean canSign);

    String getTopic();

    void setTopic(String topic);

    String getBody();

    void setBody(String body);

    List<AttachDTO> getAttachments();

    void setAttachments(List<AttachDTO> attachments);

    boolean isSendWithSign();

    void setSendWithSign(boolean sendWithSign);

    String getAttachmentsHash();

    void setAttachmentsHash(String attachmentsHash);

    String getSign();

    void setSign(String sign);

    String getSerialNumber();

    void setSerialNumber(String serialNumber);
}
