package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.send.MessageSendRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.send.MessageSendResponse;

public interface MessageService {
    MessageDeleteResponse deleteMessage(MessageDeleteRequest request, User user);

    MessageSendResponse sendMessage(MessageSendRequest request, User user);

    /**
     * Takes the same MessageListRequest and returns the same MessageListResponse as
     * loadMessageList, so a caller holding one request object can pass it to either method; the
     * signatures alone do not tell the two apart.
     */
    MessageListResponse listMessages(MessageListRequest request, User user);

    MarkMessageAsReadResponse markMessageAsRead(MarkMessageAsReadRequest request, User user);

    GetMessageAttachmentsHashResponse getMessageAttachmentsHash(GetMessageAttachmentsHashRequest request, User user);

    EditMessageResponse editMessage(EditMessageRequest request, User user);

    MessageListResponse loadMessageList(MessageListRequest request, User user);
}
