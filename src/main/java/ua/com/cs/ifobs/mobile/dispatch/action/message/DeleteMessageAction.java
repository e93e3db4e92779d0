package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteRequest;

public class DeleteMessageAction extends UnsecuredActionImpl<DeleteMessageResult> {

    public MessageDeleteRequest request;

    public DeleteMessageAction() {
    }

    public MessageDeleteRequest getRequest() {
        return request;
    }

    public void setRequest(MessageDeleteRequest request) {
        this.request = request;
    }
}
