package ua.com.cs.ifobs.mobile.dispatch.action.message;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;

public class SelectMessageListInboxResult implements Result {

    public MessageListResponse response;

    public SelectMessageListInboxResult() {
    }

    public SelectMessageListInboxResult(MessageListResponse response) {
        this.response = response;
    }

    public MessageListResponse getResponse() {
        return response;
    }
}
