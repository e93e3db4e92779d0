package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;

public class SelectAttachmentsResult implements Result {

    public MessageListResponse response;

    public SelectAttachmentsResult() {
    }

    public SelectAttachmentsResult(MessageListResponse response) {
        this.response = response;
    }

    public MessageListResponse getResponse() {
        return response;
    }
}
