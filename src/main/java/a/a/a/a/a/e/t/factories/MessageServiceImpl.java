/*
 * Wraps the server's message calls for a user: sending, deleting, editing, marking as read,
 * attachment hashes and listing. Both listing methods set the direction on the caller's request,
 * OUTGOING for listMessages and INCOMING for loadMessageList. They then share loadMessageList2,
 * which fetches everything as one page and stores the result in the messageList field. The other
 * methods pass their request straight to wsClient with the matching ServiceMethod.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceMethod;
import app.service.MessageService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.message.MessageDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.edit.EditMessageResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.hash.GetMessageAttachmentsHashResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.readed.MarkMessageAsReadResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.send.MessageSendRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.send.MessageSendResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.send.MessageSendResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.SelectMessageDirection;

public class MessageServiceImpl extends ComponentBase implements MessageService {

    /**
     * Holds the last list response. Each load replaces it with the server's reply, so the injected
     * instance is discarded on first use.
     */
    public MessageListResponse messageList;

    // loads all messages as a single page
    public MessageListResponse loadMessageList2(MessageListRequest params, User user) {
        // Overwrites paging on the caller's request: page "1" with size 2147483647 asks for every
        // message at once, so any page values the caller set are lost.
        params.setPage("1");
        params.setPageSize(String.valueOf(Integer.MAX_VALUE));
        messageList = wsClient.executeForUser(user, ServiceMethod.MESSAGE_LIST, params, MessageListResponseImpl.class);
        // This local variable shadows the field. It keeps the server's list, or an empty one when
        // the reply has none, before the field gets a new ArrayList.
        List<MessageDTO> messageList = this.messageList.getList() != null ? this.messageList.getList() : new ArrayList<MessageDTO>();
        this.messageList.setList(new ArrayList<MessageDTO>());
        for (MessageDTO notif : messageList) {
            this.messageList.getList().add(notif);
        }
        // Offset and count describe the single page: with 12 messages returned, offset is 1 and
        // count is 12.
        this.messageList.setOffset(1);
        this.messageList.setCount(this.messageList.getList().size());
        return this.messageList;
    }

    @Override
    public MessageDeleteResponse deleteMessage(MessageDeleteRequest delMessageRequest, User user) {
        // The id is copied from the embedded MessageDTO, so the request must carry a non-null DTO
        // or this line throws NullPointerException.
        delMessageRequest.setMessageId(delMessageRequest.getMessageDTO().getMessageId());
        return wsClient.executeForUser(user, ServiceMethod.delete, delMessageRequest, MessageDeleteResponseImpl.class);
    }

    @Override
    public MessageSendResponse sendMessage(MessageSendRequest sendMessageRequest, User user) {
        return wsClient.executeForUser(user, ServiceMethod.MESSAGE_SEND, sendMessageRequest, MessageSendResponseImpl.class);
    }

    @Override
    public MessageListResponse listMessages(MessageListRequest listRequest, User user) {
        // Mutates the caller's request. Reusing the same request for loadMessageList later still
        // works, because that method sets the direction again.
        listRequest.setSelectDirection(SelectMessageDirection.OUTGOING);

        return loadMessageList2(listRequest, user);
    }

    @Override
    public MarkMessageAsReadResponse markMessageAsRead(MarkMessageAsReadRequest req, User user) {
        return wsClient.executeForUser(user, ServiceMethod.MESSAGE_MARK_READED, req, MarkMessageAsReadResponseImpl.class);
    }

    @Override
    public GetMessageAttachmentsHashResponse getMessageAttachmentsHash(GetMessageAttachmentsHashRequest req, User user) {
        return wsClient.executeForUser(user, ServiceMethod.GET_MESSAGE_ATTACHMENTS_HASH, req, GetMessageAttachmentsHashResponseImpl.class);
    }

    @Override
    public EditMessageResponse editMessage(EditMessageRequest req, User user) {
        return wsClient.executeForUser(user, ServiceMethod.MESSAGE_EDIT, req, EditMessageResponseImpl.class);
    }

    @Override
    public MessageListResponse loadMessageList(MessageListRequest listRequest, User user) {
        listRequest.setSelectDirection(SelectMessageDirection.INCOMING);
        return loadMessageList2(listRequest, user);
    }
}
