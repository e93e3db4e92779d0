package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.message.delete.MessageDeleteResponse;

public class DeleteMessageResult implements Result {

    public MessageDeleteResponse response;

    public DeleteMessageResult() {
    }

    public DeleteMessageResult(MessageDeleteResponse response) {
        this.response = response;
    }

    public MessageDeleteResponse getResponse() {
        return response;
    }
}
